package np.com.shirishkoirala.lifetimegoals.models;

/**
 * A category icon, named by its image file in assets (for example "ic_mood_white_24dp.png").
 */
public class Icon {

    private final String imageName;

    public Icon(String imageName) {
        this.imageName = imageName;
    }

    public String getImageName() {
        return imageName;
    }

    @Override
    public String toString() {
        return imageName != null ? imageName : "";
    }
}
