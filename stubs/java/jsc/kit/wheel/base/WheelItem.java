// Stand-in for jsc.kit.wheel (customised fork): a wheel entry, either a plain label or, in the
// fork's three-argument form, an id, code and name of a district.
package jsc.kit.wheel.base;

public class WheelItem implements IWheel {

    private String id;
    private String code;
    private final String label;

    public WheelItem(String label) {
        this.label = label;
    }

    public WheelItem(String id, String code, String label) {
        this(label);
        this.id = id;
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String getShowText() {
        return label;
    }
}
