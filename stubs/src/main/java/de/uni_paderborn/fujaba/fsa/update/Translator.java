/*
 * Plain stand-in for the modelling host: turns logic values into figure values.
 */
package de.uni_paderborn.fujaba.fsa.update;

/**
 * Turns the value of a logic attribute into the value of a figure attribute.
 */
public interface Translator
{
   public Object translateLogicToFsa(Object value);
}
