package org.andengine.opengl.font;

/** Stand-in for AndEngine's FontManager (the engine can't be had here): fonts are plain paints here, so there is nothing to manage. */
public class FontManager {
}
