package de.dalremex.lib.plugins;

/**
 * Base class of a plugin: the plugin manager creates it and calls
 * {@link #initialize()} on activation.
 */
public abstract class AbstractPlugin
{

    /**
     * Called by the plugin manager on activation of this plugin.
     *
     * @return  true if the plugin was initialized, false otherwise
     */
    public abstract boolean initialize();
}
