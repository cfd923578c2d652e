/*
 * Holds the data for a bar graph as three arrays: labels, integer values and integer colors. The
 * constructor and setters store the array references as given, with no copying or length check, so
 * changes made through a returned array show up in the object.
 */
package np.com.shirishkoirala.lifetimegoals.models;

public class BarGraphData {

    private String[] labels;
    private int[] values;
    private int[] colors;

    public BarGraphData(String[] labels, int[] values, int[] colors) {
        this.labels = labels;
        this.values = values;
        this.colors = colors;
    }

    //<editor-fold desc="Getter setter">
    public int[] getColors() {
        return colors;
    }

    public String[] getLabels() {
        return labels;
    }

    public int[] getValues() {
        return values;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    public void setValues(int[] values) {
        this.values = values;
    }
//</editor-fold>//
}
