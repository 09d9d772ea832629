package org.andengine.entity.text;

/** Stand-in for AndEngine's AutoWrap (the engine can't be had here): how a text wraps. */
public enum AutoWrap {
    NONE, WORDS, LETTERS
}
