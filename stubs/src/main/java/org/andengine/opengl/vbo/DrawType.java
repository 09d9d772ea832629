package org.andengine.opengl.vbo;

/** Stand-in for AndEngine's DrawType (the engine can't be had here): how a sprite's buffer is drawn (no meaning on a Canvas). */
public enum DrawType {
    STATIC, DYNAMIC, STREAM
}
