/*
 * Holds three public static int arrays, named for sliders, tools and frames, whose values are
 * fixed when the class loads and are read without creating any instance.
 */
package com.fentador.android;

public abstract class StyleableAttrs
{
    public static final int sliderAttrIds[] = { 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969633, 2130969634 };
    public static final int toolAttrIds[]   = { 2130969046, 2130969047, 2130969048, 2130969049 };
    public static final int frameAttrIds[]  = { 2130968576, 2130968577, 2130968578, 2130968581, 2130968582, 2130968583, 2130968584, 2130969195, 2130969196 };
}
