package np.com.shirishkoirala.lifetimegoals.models;

/**
 * A category colour: a "#RRGGBB" code and a short name such as "lightBlue". Not to be confused
 * with android.graphics.Color.
 */
public class Color {

    private final String colorCode;
    private final String name;

    public Color(String colorCode, String name) {
        this.colorCode = colorCode;
        this.name = name;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name != null ? name : "";
    }
}
