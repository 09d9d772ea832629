package org.andengine.util;

/** Stand-in for AndEngine's HorizontalAlign (the engine can't be had here): how a text's lines are aligned. */
public enum HorizontalAlign {
    LEFT, CENTER, RIGHT
}
