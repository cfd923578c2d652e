/*
 * Binds the settings screen layout R.layout.activity_new_settings to typed fields. inflate builds
 * the view tree and hands its root to bind. bind looks up thirty-three child views by ID and
 * passes them, with the root cast to LinearLayout, to the private constructor. Callers then use
 * the public final fields and getRoot instead of repeated findViewById calls. bind either returns
 * a fully populated binding or throws, so no partly filled instance is ever handed out.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import np.com.shirishkoirala.lifetimegoals.R;

public final class ActivityNewSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind fills it by
   * casting the view it was given, so a root that is not a LinearLayout fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor. Each reaches the constructor
   * only after bind found a non-null view for its ID, so none of them is null on a returned
   * binding.
   */
  @NonNull
  public final LinearLayoutCompat about;

  @NonNull
  public final LinearLayoutCompat aboutSection;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayoutCompat backup;

  @NonNull
  public final TextView backupDescription;

  @NonNull
  public final LinearLayoutCompat backupRestoreSection;

  @NonNull
  public final RelativeLayout doNotDisturb;

  @NonNull
  public final LinearLayoutCompat doNotDisturbDependents;

  @NonNull
  public final TextView doNotDisturbDescription;

  @NonNull
  public final LinearLayoutCompat doNotDisturbEndTime;

  @NonNull
  public final TextView doNotDisturbEndTimeDescription;

  @NonNull
  public final LinearLayoutCompat doNotDisturbSection;

  @NonNull
  public final LinearLayoutCompat doNotDisturbStartTime;

  @NonNull
  public final TextView doNotDisturbStartTimeDescription;

  @NonNull
  public final SwitchCompat doNotDisturbSwitch;

  @NonNull
  public final LinearLayoutCompat privacyPolicy;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final RelativeLayout reminder;

  @NonNull
  public final LinearLayoutCompat reminderDependent;

  @NonNull
  public final TextView reminderDescription;

  @NonNull
  public final LinearLayoutCompat reminderIntervalsTime;

  @NonNull
  public final TextView reminderIntervalsTimeDescription;

  @NonNull
  public final LinearLayoutCompat reminderIntervalsType;

  @NonNull
  public final TextView reminderIntervalsTypeDescription;

  @NonNull
  public final LinearLayoutCompat reminderIntervalsValue;

  @NonNull
  public final TextView reminderIntervalsValueDescription;

  @NonNull
  public final LinearLayoutCompat reminderOnceADayDependent;

  /**
   * Typed as plain LinearLayout, unlike the LinearLayoutCompat sections around it. Changing that
   * element in the layout means changing this type and the matching local in bind together.
   */
  @NonNull
  public final LinearLayout reminderPeriodicallyDependent;

  @NonNull
  public final LinearLayoutCompat reminderSection;

  @NonNull
  public final SwitchCompat reminderSwitch;

  @NonNull
  public final LinearLayoutCompat restore;

  @NonNull
  public final TextView restoreDescription;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind. The arguments are stored without checks, relying on
   * bind having already rejected every null lookup.
   */
  private ActivityNewSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat about, @NonNull LinearLayoutCompat aboutSection,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayoutCompat backup,
      @NonNull TextView backupDescription, @NonNull LinearLayoutCompat backupRestoreSection,
      @NonNull RelativeLayout doNotDisturb, @NonNull LinearLayoutCompat doNotDisturbDependents,
      @NonNull TextView doNotDisturbDescription, @NonNull LinearLayoutCompat doNotDisturbEndTime,
      @NonNull TextView doNotDisturbEndTimeDescription,
      @NonNull LinearLayoutCompat doNotDisturbSection,
      @NonNull LinearLayoutCompat doNotDisturbStartTime,
      @NonNull TextView doNotDisturbStartTimeDescription, @NonNull SwitchCompat doNotDisturbSwitch,
      @NonNull LinearLayoutCompat privacyPolicy, @NonNull ProgressBar progressHorizontal,
      @NonNull RelativeLayout reminder, @NonNull LinearLayoutCompat reminderDependent,
      @NonNull TextView reminderDescription, @NonNull LinearLayoutCompat reminderIntervalsTime,
      @NonNull TextView reminderIntervalsTimeDescription,
      @NonNull LinearLayoutCompat reminderIntervalsType,
      @NonNull TextView reminderIntervalsTypeDescription,
      @NonNull LinearLayoutCompat reminderIntervalsValue,
      @NonNull TextView reminderIntervalsValueDescription,
      @NonNull LinearLayoutCompat reminderOnceADayDependent,
      @NonNull LinearLayout reminderPeriodicallyDependent,
      @NonNull LinearLayoutCompat reminderSection, @NonNull SwitchCompat reminderSwitch,
      @NonNull LinearLayoutCompat restore, @NonNull TextView restoreDescription,
      @NonNull MaterialToolbar toolbar) {
    // Plain field copies. The parameter order must match the argument order in the bind call, so
    // adding a view means editing the field, this constructor and that call together.
    this.rootView = rootView;
    this.about = about;
    this.aboutSection = aboutSection;
    this.appBarLayout = appBarLayout;
    this.backup = backup;
    this.backupDescription = backupDescription;
    this.backupRestoreSection = backupRestoreSection;
    this.doNotDisturb = doNotDisturb;
    this.doNotDisturbDependents = doNotDisturbDependents;
    this.doNotDisturbDescription = doNotDisturbDescription;
    this.doNotDisturbEndTime = doNotDisturbEndTime;
    this.doNotDisturbEndTimeDescription = doNotDisturbEndTimeDescription;
    this.doNotDisturbSection = doNotDisturbSection;
    this.doNotDisturbStartTime = doNotDisturbStartTime;
    this.doNotDisturbStartTimeDescription = doNotDisturbStartTimeDescription;
    this.doNotDisturbSwitch = doNotDisturbSwitch;
    this.privacyPolicy = privacyPolicy;
    this.progressHorizontal = progressHorizontal;
    this.reminder = reminder;
    this.reminderDependent = reminderDependent;
    this.reminderDescription = reminderDescription;
    this.reminderIntervalsTime = reminderIntervalsTime;
    this.reminderIntervalsTimeDescription = reminderIntervalsTimeDescription;
    this.reminderIntervalsType = reminderIntervalsType;
    this.reminderIntervalsTypeDescription = reminderIntervalsTypeDescription;
    this.reminderIntervalsValue = reminderIntervalsValue;
    this.reminderIntervalsValueDescription = reminderIntervalsValueDescription;
    this.reminderOnceADayDependent = reminderOnceADayDependent;
    this.reminderPeriodicallyDependent = reminderPeriodicallyDependent;
    this.reminderSection = reminderSection;
    this.reminderSwitch = reminderSwitch;
    this.restore = restore;
    this.restoreDescription = restoreDescription;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form. Without a parent the inflater does not turn the root's layout_ attributes into
   * LayoutParams, and the root is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityNewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // LayoutParams for the root, but inflate then returns the new root instead of the parent,
    // which is what bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_new_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required ID, bind throws here, after the root may already have been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the ID just tried, skipping
    // the return. For example, if backup is absent, the checks stop at R.id.backup and the later
    // lookups never run.
    missingId: {
      id = R.id.about;
      // findChildViewById is generic, so its result is cast to the local's declared type. A view
      // found under this ID but of another class throws ClassCastException here, instead of
      // reaching the missing-view error.
      LinearLayoutCompat about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.about_section;
      LinearLayoutCompat aboutSection = ViewBindings.findChildViewById(rootView, id);
      if (aboutSection == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backup;
      LinearLayoutCompat backup = ViewBindings.findChildViewById(rootView, id);
      if (backup == null) {
        break missingId;
      }

      id = R.id.backup_description;
      TextView backupDescription = ViewBindings.findChildViewById(rootView, id);
      if (backupDescription == null) {
        break missingId;
      }

      id = R.id.backup_restore_section;
      LinearLayoutCompat backupRestoreSection = ViewBindings.findChildViewById(rootView, id);
      if (backupRestoreSection == null) {
        break missingId;
      }

      id = R.id.do_not_disturb;
      RelativeLayout doNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturb == null) {
        break missingId;
      }

      id = R.id.do_not_disturb_dependents;
      LinearLayoutCompat doNotDisturbDependents = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturbDependents == null) {
        break missingId;
      }

      id = R.id.do_not_disturb_description;
      TextView doNotDisturbDescription = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturbDescription == null) {
        break missingId;
      }

      id = R.id.do_not_disturb_end_time;
      LinearLayoutCompat doNotDisturbEndTime = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturbEndTime == null) {
        break missingId;
      }

      id = R.id.do_not_disturb_end_time_description;
      TextView doNotDisturbEndTimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturbEndTimeDescription == null) {
        break missingId;
      }

      id = R.id.do_not_disturb_section;
      LinearLayoutCompat doNotDisturbSection = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturbSection == null) {
        break missingId;
      }

      id = R.id.do_not_disturb_start_time;
      LinearLayoutCompat doNotDisturbStartTime = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturbStartTime == null) {
        break missingId;
      }

      id = R.id.do_not_disturb_start_time_description;
      TextView doNotDisturbStartTimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturbStartTimeDescription == null) {
        break missingId;
      }

      id = R.id.do_not_disturb_switch;
      SwitchCompat doNotDisturbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturbSwitch == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      LinearLayoutCompat privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      ProgressBar progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.reminder;
      RelativeLayout reminder = ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.reminder_dependent;
      LinearLayoutCompat reminderDependent = ViewBindings.findChildViewById(rootView, id);
      if (reminderDependent == null) {
        break missingId;
      }

      id = R.id.reminder_description;
      TextView reminderDescription = ViewBindings.findChildViewById(rootView, id);
      if (reminderDescription == null) {
        break missingId;
      }

      id = R.id.reminder_intervals_time;
      LinearLayoutCompat reminderIntervalsTime = ViewBindings.findChildViewById(rootView, id);
      if (reminderIntervalsTime == null) {
        break missingId;
      }

      id = R.id.reminder_intervals_time_description;
      TextView reminderIntervalsTimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (reminderIntervalsTimeDescription == null) {
        break missingId;
      }

      id = R.id.reminder_intervals_type;
      LinearLayoutCompat reminderIntervalsType = ViewBindings.findChildViewById(rootView, id);
      if (reminderIntervalsType == null) {
        break missingId;
      }

      id = R.id.reminder_intervals_type_description;
      TextView reminderIntervalsTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (reminderIntervalsTypeDescription == null) {
        break missingId;
      }

      id = R.id.reminder_intervals_value;
      LinearLayoutCompat reminderIntervalsValue = ViewBindings.findChildViewById(rootView, id);
      if (reminderIntervalsValue == null) {
        break missingId;
      }

      id = R.id.reminder_intervals_value_description;
      TextView reminderIntervalsValueDescription = ViewBindings.findChildViewById(rootView, id);
      if (reminderIntervalsValueDescription == null) {
        break missingId;
      }

      id = R.id.reminder_once_a_day_dependent;
      LinearLayoutCompat reminderOnceADayDependent = ViewBindings.findChildViewById(rootView, id);
      if (reminderOnceADayDependent == null) {
        break missingId;
      }

      id = R.id.reminder_periodically_dependent;
      LinearLayout reminderPeriodicallyDependent = ViewBindings.findChildViewById(rootView, id);
      if (reminderPeriodicallyDependent == null) {
        break missingId;
      }

      id = R.id.reminder_section;
      LinearLayoutCompat reminderSection = ViewBindings.findChildViewById(rootView, id);
      if (reminderSection == null) {
        break missingId;
      }

      id = R.id.reminder_switch;
      SwitchCompat reminderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (reminderSwitch == null) {
        break missingId;
      }

      id = R.id.restore;
      LinearLayoutCompat restore = ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.restore_description;
      TextView restoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (restoreDescription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root cast comes last, so a missing child is
      // reported before a wrong root type.
      return new ActivityNewSettingsBinding((LinearLayout) rootView, about, aboutSection,
          appBarLayout, backup, backupDescription, backupRestoreSection, doNotDisturb,
          doNotDisturbDependents, doNotDisturbDescription, doNotDisturbEndTime,
          doNotDisturbEndTimeDescription, doNotDisturbSection, doNotDisturbStartTime,
          doNotDisturbStartTimeDescription, doNotDisturbSwitch, privacyPolicy, progressHorizontal,
          reminder, reminderDependent, reminderDescription, reminderIntervalsTime,
          reminderIntervalsTimeDescription, reminderIntervalsType, reminderIntervalsTypeDescription,
          reminderIntervalsValue, reminderIntervalsValueDescription, reminderOnceADayDependent,
          reminderPeriodicallyDependent, reminderSection, reminderSwitch, restore,
          restoreDescription, toolbar);
    }
    // getResourceName returns the full package:type/entry name. The message therefore names the
    // ID, e.g. ending in id/backup, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind has no null-returning path, so callers of bind or inflate get either a complete binding
    // or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
