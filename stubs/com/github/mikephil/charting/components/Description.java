// Stand-in for MPAndroidChart (not served): the chart description (the app only switches it off).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
