/*
 * Empty interface with no constants, no methods and no state.
 */
package com.talriro.androiddistrict;

public interface TemplateprojectalacarteConstants
{
}
