/*
 * Plain stand-in for the modelling host: turns an object's or link's modifier into its colour.
 */
package de.uni_paderborn.fujaba.fsa.update;

import de.uni_paderborn.fujaba.fsa.FSAObject;
import de.uni_paderborn.fujaba.preferences.ColorsPreferences;

/**
 * Modifier 1 (delete) shows in the deletion colour, 2 (create) in the creation colour, any other
 * in the foreground colour.
 */
public class ColorToModifierTranslator implements Translator
{
   private static ColorToModifierTranslator translator = new ColorToModifierTranslator();

   public static ColorToModifierTranslator get()
   {
      return translator;
   }

   public Object translateLogicToFsa(Object value)
   {
      int modifier = value == null ? 0 : ((Integer) value).intValue();
      if (modifier == 1)
      {
         return ColorsPreferences.get().DELETION;
      }
      return modifier == 2 ? ColorsPreferences.get().CREATION : FSAObject.COLOR_FOREGROUND;
   }
}
