package org.andengine.entity;

/** Stand-in for AndEngine's IEntity (the engine can't be had here): what modifiers move, turn and fade. */
public interface IEntity {
    float getX();

    float getY();

    void setPosition(float x, float y);

    float getRotation();

    void setRotation(float rotation);

    float getAlpha();

    void setAlpha(float alpha);
}
