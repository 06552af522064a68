/*
 * Plain stand-in for the modelling host: keeps the tool bars registered for diagram classes.
 */
package de.uni_paderborn.fujaba.gui.mdi;

import java.util.HashMap;

/**
 * The tool bar registered for each diagram class, by its id.
 */
public class ToolBarManager
{
   private static ToolBarManager manager = new ToolBarManager();

   public static ToolBarManager get()
   {
      return manager;
   }

   private final HashMap<Class, String> toolBars = new HashMap<Class, String>();

   public void registerToolBar(Class diagramClass, String toolBarId)
   {
      toolBars.put(diagramClass, toolBarId);
   }

   /**
    * @return the id of the tool bar registered for the diagram class, or null
    */
   public String getFromToolBars(Class diagramClass)
   {
      return toolBars.get(diagramClass);
   }
}
