// Stand-in for jsc.kit.wheel (customised fork): an entry a wheel can show.
package jsc.kit.wheel.base;

public interface IWheel {

    String getShowText();
}
