package de.dalremex.mote.tgg;

/**
 * Manages the transformations; the runtime's utilities log under its category.
 */
public class TGGManager {
}
