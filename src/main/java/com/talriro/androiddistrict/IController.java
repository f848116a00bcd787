package com.talriro.androiddistrict;

/**
 * Type of an external controller helper that Game keeps a field for and never uses.
 */
public interface IController {
}
