// Stand-in for MPAndroidChart's Highlight: only named as a parameter type by MarkerView callers;
// this stand-in charts do not highlight values.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
