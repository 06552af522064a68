/*
 * Plain stand-in for the modelling host: the colours of the diagram figures.
 */
package de.uni_paderborn.fujaba.preferences;

import java.awt.Color;

/**
 * The colours of created, deleted and optional elements.
 */
public class ColorsPreferences
{
   private static ColorsPreferences preferences = new ColorsPreferences();

   public final Color CREATION = new Color(0, 160, 0);

   public final Color DELETION = Color.RED;

   public final Color OPTIONAL = Color.GRAY;

   public static ColorsPreferences get()
   {
      return preferences;
   }
}
