/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.project;

import de.uni_paderborn.fujaba.metamodel.common.FProject;

/**
 * Prepares each new project, e.g. with a plug-in's factories.
 */
public interface FProjectInitializer
{
   public void initializeProject(FProject project);
}
