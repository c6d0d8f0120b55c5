/*
 * Turns a slider input into an output split around zero. Inputs near or past the low threshold
 * give lowValue, and those near the high threshold give highValue. Between them the output is
 * interpolated linearly, from low to mid for inputs up to zero and from mid to high above zero.
 * evaluate records the last input and output; reset restores 0 and midValue.
 */
package com.fentador.android.adjust;

public final class AdjustValueRange {

    public final float midValue;
    public final float highValue;
    public final float lowValue;
    public float defaultOutput;
    public float output;
    public float defaultInput;
    public float input;
    public final float lowThreshold;
    public final float highThreshold;

    public AdjustValueRange(float lowValue, float midValue, float highValue, float lowThreshold, float highThreshold) {
        this.lowValue = lowValue;
        this.highValue = highValue;
        this.midValue = midValue;
        this.defaultOutput = this.midValue;
        this.output = this.midValue;
        this.defaultInput = 0.0f;
        this.input = 0.0f;
        this.lowThreshold = lowThreshold;
        this.highThreshold = highThreshold;
    }

    // Maps the input onto the low/mid/high values, snapping near the thresholds
    public final float evaluate(float t) {
        this.input = t ;
        double inputValue = t ;
        float res = this.lowValue;
        float lowThreshold = this.lowThreshold;
        // Snapping begins 0.08 inside each threshold: with thresholds -1 and 1, inputs up to -0.92
        // return lowValue, and inputs from 0.92 up return highValue.
        if (inputValue <= lowThreshold + 0.08) {
            this.output = res;
            return res;
        }
        res = this.highValue;
        float highThreshold = this.highThreshold;
        if (inputValue >= highThreshold - 0.08) {
            this.output = res;
            return res;
        }
        float midValue = this.midValue;
        if (t  <= 0.0f) {
            // With low 0, mid 1, lowThreshold -1 and input -0.5: 1 * (0.5 / 1) + 0 = 0.5. Input 0
            // gives exactly midValue.
            res = (midValue - this.lowValue) * ((t - lowThreshold) / (0.0f - lowThreshold)) + this.lowValue;
            this.output = res;
            return res;
        }
        this.output = (res - midValue) * ((t - 0.0f) / (highThreshold - 0.0f)) + midValue;
        return this.output;
    }

    public final void reset() {
        this.input = this.defaultInput;
        this.output = this.defaultOutput;
    }
}
