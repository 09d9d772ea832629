package org.andengine.opengl.vbo;

/** Stand-in for AndEngine's VertexBufferObjectManager (the engine can't be had here): nothing to manage on a Canvas; entities take it as in the engine. */
public class VertexBufferObjectManager {
}
