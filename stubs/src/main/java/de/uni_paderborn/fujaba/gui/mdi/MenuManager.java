/*
 * Plain stand-in for the modelling host: keeps the menus registered for diagram classes.
 */
package de.uni_paderborn.fujaba.gui.mdi;

import java.util.HashMap;

/**
 * The menu registered for each diagram class, by its id.
 */
public class MenuManager
{
   private static MenuManager manager = new MenuManager();

   public static MenuManager get()
   {
      return manager;
   }

   private final HashMap<Class, String> menus = new HashMap<Class, String>();

   public void registerMenu(Class diagramClass, String menuId)
   {
      menus.put(diagramClass, menuId);
   }

   /**
    * @return the id of the menu registered for the diagram class, or null
    */
   public String getFromMenus(Class diagramClass)
   {
      return menus.get(diagramClass);
   }
}
