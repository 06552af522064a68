/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.project;

import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.uml.common.UMLProject;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Creates the projects and runs the registered initializers on each new one.
 */
public class ProjectManager
{
   private static ProjectManager instance;

   public static synchronized ProjectManager get()
   {
      if (instance == null)
      {
         instance = new ProjectManager();
      }
      return instance;
   }

   private final LinkedHashSet<FProjectInitializer> projectInitializers = new LinkedHashSet<FProjectInitializer>();

   public boolean addToProjectInitializers(FProjectInitializer initializer)
   {
      return initializer != null && projectInitializers.add(initializer);
   }

   private final PropertyChangeSupport changes = new PropertyChangeSupport(this);

   /**
    * The listener hears of each new project as a "projects" change.
    */
   public void addPropertyChangeListener(PropertyChangeListener listener)
   {
      changes.addPropertyChangeListener(listener);
   }

   private final LinkedHashSet<FProject> projects = new LinkedHashSet<FProject>();

   public Iterator<FProject> iteratorOfProjects()
   {
      return new ArrayList<FProject>(projects).iterator();
   }

   /**
    * A new project with the given name, prepared by every registered initializer.
    */
   public FProject createProject(String name)
   {
      UMLProject project = new UMLProject();
      project.setName(name);
      for (FProjectInitializer initializer : projectInitializers)
      {
         initializer.initializeProject(project);
      }
      projects.add(project);
      changes.firePropertyChange("projects", null, project);
      return project;
   }
}
