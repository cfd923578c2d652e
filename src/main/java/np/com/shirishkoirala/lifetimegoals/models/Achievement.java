/*
 * Models a goal that has been reached, adding its own identifier and achievement date to the
 * inherited goal fields. toValues turns it into a three-column database row that links the
 * achievement back to its goal through goal_id. It also round-trips through an Android Parcel,
 * where the Parcel constructor reads fields in the same order writeToParcel writes them.
 */
package np.com.shirishkoirala.lifetimegoals.models;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public class Achievement extends Goal implements Parcelable {

    public static final String PUT_EXTRA_KEY = "put_extra_achievement_key";

    /**
     * Parcelable needs this factory; it rebuilds each Achievement through the protected Parcel
     * constructor.
     */
    public static final Creator<Achievement> CREATOR = new Creator<Achievement>() {
        @Override
        public Achievement createFromParcel(Parcel in) {
            return new Achievement(in);
        }

        @Override
        public Achievement[] newArray(int size) {
            return new Achievement[size];
        }
    };

    private String achievementId;
    private String dateAchieved;

    public Achievement() {
        super();
        // A random UUID string becomes the id unless something has already set it.
        if (achievementId == null) achievementId = UUID.randomUUID().toString();
    }

    public Achievement(String id, String title, String description, String image, String dateAdded, Category category, String achievementId, String dateAchieved) {
        super(id, title, description, image, dateAdded, category);

        // Only the parameter is checked here, so a null id passed in is swapped for a fresh UUID
        // before it is stored.
        if (achievementId == null) achievementId = UUID.randomUUID().toString();

        this.achievementId = achievementId;
        this.dateAchieved = dateAchieved;
    }

    // Get Values for insertion db
    @Override
    public ContentValues toValues() {
        // The capacity of 3 fits the three columns below; goal_id takes the inherited goal id, so
        // the row points to its goal.
        ContentValues cv = new ContentValues(3);
        cv.put("id", achievementId);
        cv.put("date", dateAchieved);
        cv.put("goal_id", id);
        return cv;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Achievement{");
        sb.append("achievementId='").append(achievementId).append('\'');
        sb.append(", dateAchieved='").append(dateAchieved).append('\'');
        sb.append("} ").append(super.toString());
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes go superclass data first, then achievement fields, then goal fields; adding or
        // reordering a write needs the same change in Achievement(Parcel).
        super.writeToParcel(dest, flags);
        // achievement
        dest.writeString(achievementId);
        dest.writeString(dateAchieved);
        // goal
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(image);
        dest.writeString(date);
        dest.writeParcelable(category, flags);
    }

    /**
     * Reads match writeToParcel one for one, so the achievement strings come first and the goal
     * fields are then set from the values that follow them.
     */
    protected Achievement(Parcel in) {
        super(in);
        // achievement
        achievementId = in.readString();
        dateAchieved = in.readString();
        // goal
        id = in.readString();
        title = in.readString();
        description = in.readString();
        image = in.readString();
        date = in.readString();
        // Category's class loader is passed so the nested Parcelable can be created.
        category = in.readParcelable(Category.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    //<editor-fold desc="Getter Setter">
    public String getAchievementId() {
        return achievementId;
    }

    public String getDateAchieved() {
        return dateAchieved;
    }

    public void setAchievementId(String achievementId) {
        this.achievementId = achievementId;
    }

    public void setDateAchieved(String dateAchieved) {
        this.dateAchieved = dateAchieved;
    }
//</editor-fold>//
}
