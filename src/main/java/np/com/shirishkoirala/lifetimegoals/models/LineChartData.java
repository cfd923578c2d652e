package np.com.shirishkoirala.lifetimegoals.models;

/**
 * Pojo containing data to be sent to Line Chart view to show and draw a chart.
 */
public class LineChartData {

    private String[] labels;
    private int[] values;

    /**
     * Constructor
     *
     * @param size is the size of arrays containing x axis labels and their respective y axis values.
     */
    public LineChartData(int size) {
        // Labels start as null and values as 0. A negative size throws NegativeArraySizeException.
        labels = new String[size];
        values = new int[size];
    }

    /**
     * Stores both arrays by reference without checking that their lengths match. Index i of values
     * is the y value for label i.
     */
    public LineChartData(String[] labels, int[] values) {
        this.labels = labels;
        this.values = values;
    }

    //<editor-fold desc="Getter Setter">
    public String[] getLabels() {
        return labels;
    }

    public int[] getValues() {
        return values;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    public void setValues(int[] values) {
        this.values = values;
    }
//</editor-fold>//
}
