/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.common;

import de.uni_paderborn.fujaba.asg.ASGElement;
import de.uni_paderborn.fujaba.metamodel.common.FDiagram;
import de.uni_paderborn.fujaba.metamodel.common.FDiagramItem;
import de.uni_paderborn.fujaba.metamodel.common.FProject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Base of the elements that diagrams show; the diagrams are kept mutual with their elements.
 */
public abstract class UMLDiagramItem extends ASGElement implements FDiagramItem
{
   protected UMLDiagramItem(FProject project, boolean persistent)
   {
      super(project, persistent);
   }

   // diagrams
   private final LinkedHashSet<FDiagram> diagrams = new LinkedHashSet<FDiagram>();

   public boolean addToDiagrams(FDiagram diagram)
   {
      boolean changed = diagram != null && diagrams.add(diagram);
      if (changed)
      {
         diagram.addToElements(this);
         firePropertyChange("diagrams", null, diagram);
      }
      return changed;
   }

   public boolean removeFromDiagrams(FDiagram diagram)
   {
      boolean changed = diagrams.remove(diagram);
      if (changed)
      {
         diagram.removeFromElements(this);
         firePropertyChange("diagrams", diagram, null);
      }
      return changed;
   }

   public Iterator<FDiagram> iteratorOfDiagrams()
   {
      return new ArrayList<FDiagram>(diagrams).iterator();
   }

   public void removeYou()
   {
      for (FDiagram diagram : new ArrayList<FDiagram>(diagrams))
      {
         removeFromDiagrams(diagram);
      }
      super.removeYou();
   }
}
