package np.com.shirishkoirala.lifetimegoals.models;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import np.com.shirishkoirala.lifetimegoals.database.GoalsTable;

/**
 * One row of the goals table. The category is held as an object, but the table stores only its
 * title, so toValues writes the title. trashed is text: only "true" marks a goal as trashed, and a
 * new goal starts as "false" because the list queries filter with trashed != 'true', which drops
 * NULL.
 */
public class Goal implements Parcelable {

    public static final Creator<Goal> CREATOR = new Creator<Goal>() {
        @Override
        public Goal createFromParcel(Parcel in) {
            return new Goal(in);
        }

        @Override
        public Goal[] newArray(int size) {
            return new Goal[size];
        }
    };

    protected String id;
    protected String title;
    protected String description;
    protected String image;
    protected String date;
    protected Category category;
    protected String trashed;
    protected String dateTrashed;
    protected String privacy;

    /**
     * A new goal gets a random UUID at once, so callers can name its image file from getId()
     * before it is saved.
     */
    public Goal() {
        id = UUID.randomUUID().toString();
        trashed = "false";
    }

    /**
     * A null id is replaced with a random UUID, so this constructor never stores a null id.
     */
    public Goal(String id, String title, String description, String image, String date, Category category) {
        if (id == null) id = UUID.randomUUID().toString();

        this.id = id;
        this.title = title;
        this.description = description;
        this.image = image;
        this.date = date;
        this.category = category;
        this.trashed = "false";
    }

    /**
     * Reads in the same order writeToParcel writes. A mismatch would shift every later field.
     */
    protected Goal(Parcel in) {
        id = in.readString();
        title = in.readString();
        description = in.readString();
        image = in.readString();
        date = in.readString();
        category = in.readParcelable(Category.class.getClassLoader());
        trashed = in.readString();
        dateTrashed = in.readString();
        privacy = in.readString();
    }

    // Get Values for insertion db
    public ContentValues toValues() {
        ContentValues cv = new ContentValues(GoalsTable.ALL_COLUMNS.length);
        cv.put(GoalsTable.COLUMN_ID, id);
        cv.put(GoalsTable.COLUMN_TITLE, title);
        cv.put(GoalsTable.COLUMN_DESCRIPTION, description);
        cv.put(GoalsTable.COLUMN_IMAGE, image);
        cv.put(GoalsTable.COLUMN_TRASHED, trashed);
        cv.put(GoalsTable.COLUMN_DATE, date);
        // Goals refer to their category by title; a goal without a category stores NULL.
        cv.put(GoalsTable.COLUMN_CATEGORY, category != null ? category.getTitle() : null);
        cv.put(GoalsTable.COLUMN_DATE_TRASHED, dateTrashed);
        cv.put(GoalsTable.COLUMN_PRIVACY, privacy);
        return cv;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Goal{");
        sb.append("id='").append(id).append('\'');
        sb.append(", title='").append(title).append('\'');
        sb.append(", description='").append(description).append('\'');
        sb.append(", image='").append(image).append('\'');
        sb.append(", date='").append(date).append('\'');
        sb.append(", category=").append(category);
        sb.append(", trashed='").append(trashed).append('\'');
        sb.append(", dateTrashed='").append(dateTrashed).append('\'');
        sb.append(", privacy='").append(privacy).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Goal(Parcel) constructor reads in exactly this order.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(image);
        dest.writeString(date);
        dest.writeParcelable(category, flags);
        dest.writeString(trashed);
        dest.writeString(dateTrashed);
        dest.writeString(privacy);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are in the parcel.
        return 0;
    }

    //<editor-fold desc="Getter Setter">
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public String getTrashed() {
        return trashed;
    }

    public void setTrashed(String trashed) {
        this.trashed = trashed;
    }

    public String getDateTrashed() {
        return dateTrashed;
    }

    public void setDateTrashed(String dateTrashed) {
        this.dateTrashed = dateTrashed;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }
    //</editor-fold>
}
