/*
 * Supplies level data by passing each resource id to Toolkit.getResourceStream and returning that
 * stream unchanged.
 */
package com.talriro.androiddistrict;

import com.sumea.levelfactory.plugin.LevelDataProvider;

import java.io.DataInputStream;

/**
* Data stream provider
*
*/
public class ToolkitDataProvider implements LevelDataProvider
{
    @Override
    public DataInputStream getResourceData(int rid)
    {
        return Toolkit.getResourceStream(rid);
    }

}
