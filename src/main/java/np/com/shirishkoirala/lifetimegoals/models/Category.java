package np.com.shirishkoirala.lifetimegoals.models;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import np.com.shirishkoirala.lifetimegoals.database.CategoriesTable;

/**
 * One row of the categories table. icon is an asset file name (for example
 * "ic_mood_white_24dp.png") and color a "#RRGGBB" code. Goals refer to a category by its title.
 */
public class Category implements Parcelable {

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    private String id;
    private String title;
    private String description;
    private String icon;
    private String color;
    private String date;
    private String remind;

    /**
     * A new category gets a random UUID at once, so it can be inserted without calling setId.
     */
    public Category() {
        id = UUID.randomUUID().toString();
    }

    /**
     * A null id is replaced with a random UUID, so this constructor never stores a null id.
     */
    public Category(String id, String title, String description, String icon, String color, String date, String remind) {
        if (id == null) id = UUID.randomUUID().toString();

        this.id = id;
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.color = color;
        this.date = date;
        this.remind = remind;
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected Category(Parcel in) {
        id = in.readString();
        title = in.readString();
        description = in.readString();
        icon = in.readString();
        color = in.readString();
        date = in.readString();
        remind = in.readString();
    }

    // Get Values for insertion db
    public ContentValues toValues() {
        ContentValues cv = new ContentValues(CategoriesTable.ALL_COLUMNS.length);
        cv.put(CategoriesTable.COLUMN_ID, id);
        cv.put(CategoriesTable.COLUMN_TITLE, title);
        cv.put(CategoriesTable.COLUMN_DESCRIPTION, description);
        cv.put(CategoriesTable.COLUMN_ICON, icon);
        cv.put(CategoriesTable.COLUMN_COLOR, color);
        cv.put(CategoriesTable.COLUMN_DATE, date);
        cv.put(CategoriesTable.COLUMN_REMIND, remind);
        return cv;
    }

    /**
     * The title, so spinners and auto-complete fields that fall back on toString show the
     * category's name.
     */
    @Override
    public String toString() {
        return title != null ? title : "";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Category(Parcel) constructor reads in exactly this order.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(icon);
        dest.writeString(color);
        dest.writeString(date);
        dest.writeString(remind);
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }
    //</editor-fold>
}
