package org.andengine.entity.sprite.vbo;

/** Stand-in for AndEngine's ISpriteVertexBufferObject (the engine can't be had here): a sprite's buffer (no meaning on a Canvas). */
public interface ISpriteVertexBufferObject {
}
