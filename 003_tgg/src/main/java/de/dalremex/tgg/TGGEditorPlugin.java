/*
 * Plugin entry point that wires the TGG editor into the host tool. initialize registers the
 * project initializer, a toolbar and a menu keyed on TGGDiagram, and two code generation
 * strategies, then reports success as a boolean.
 */
package de.dalremex.tgg;

import de.uni_paderborn.fujaba.gui.mdi.MenuManager;
import de.uni_paderborn.fujaba.gui.mdi.ToolBarManager;
import de.uni_paderborn.fujaba.project.ProjectManager;
import de.dalremex.lib.plugins.AbstractPlugin;
import de.dalremex.tgg.generation.GenerationStrategyProvider;
import de.dalremex.tgg.generation.MoTEGenerationStrategy;
import de.dalremex.tgg.generation.TEFKATGeneration;
import de.dalremex.tgg.model.TGGDiagram;

/**
 * This is the main entry point for a plugin.
 */
public class TGGEditorPlugin extends AbstractPlugin
{
    
    /**
     * {@inheritDoc}
     * @see de.dalremex.lib.plugins.Plugin#initialize()
     */
    public boolean initialize()
    {
        //register the project initializer
        ProjectManager projectManager = ProjectManager.get();
        // Registered before the try block, so the initializer stays in place even when a later
        // registration throws and false is returned.
        projectManager.addToProjectInitializers(new TGGEditorInitializer());
        
        // Any exception from the steps below makes initialize return false, but registrations made
        // before the failing call are not undone.
        try
        {
            ToolBarManager toolBarManager = ToolBarManager.get();
            toolBarManager.registerToolBar(TGGDiagram.class, "tggDiagramToolBar");
            GenerationStrategyProvider.get().addToStrategies(new MoTEGenerationStrategy());
            GenerationStrategyProvider.get().addToStrategies(new TEFKATGeneration());
            
            MenuManager menuManager = MenuManager.get();
            menuManager.registerMenu(TGGDiagram.class, "tggDiagramMenu");
            
        }
        catch (Exception e)
        {
            //indicate error
            return false;
        }        
        
        return true;
    }


}
