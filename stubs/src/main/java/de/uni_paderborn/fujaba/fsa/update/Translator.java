/*
 * Plain stand-in for the modelling host: turns logic values into figure values and back.
 */
package de.uni_paderborn.fujaba.fsa.update;

/**
 * Turns the value of a logic attribute into the value of a figure attribute and back.
 */
public interface Translator
{
   public Object translateFsaToLogic(Object value);

   public Object translateLogicToFsa(Object value);
}
