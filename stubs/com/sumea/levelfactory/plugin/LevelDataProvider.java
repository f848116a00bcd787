// Stand-in for the level factory plugin's interface: only what the tile code calls.
package com.sumea.levelfactory.plugin;

/**
 * Gives the data of a resource as a stream.
 */
public interface LevelDataProvider {
	java.io.DataInputStream getResourceData(int rid);
}
