package de.dalremex.tgg;

import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.project.FProjectInitializer;
import de.uni_paderborn.fujaba.treeview.TreeNodeAdapterRegistry;
import de.uni_paderborn.fujaba.uml.common.UMLStereotype;
import de.uni_paderborn.fujaba.uml.factories.UMLGenericFactory;
import de.dalremex.tgg.model.TGGDiagram;
import de.dalremex.tgg.model.TGGIntegrationLink;
import de.dalremex.tgg.model.TGGLink;
import de.dalremex.tgg.model.TGGObject;
import de.dalremex.tgg.model.TGGPath;
import de.dalremex.tgg.model.TGGSideConstraint;

/**
 * Fujaba project initializer that registers the TGG factories and the
 * tree node adapter for TGG diagrams.
 */
public class TGGEditorInitializer implements FProjectInitializer
{
    /**
     * The name of the ConstructExpr stereotype.
     */
    public static final String CONSTRUCT_EXPR_STEREOTYPE = "ConstructExpr";
    
    /**
     * Initializes a TGGEditor project.
     * 
     * @param project the project
     */
    public void initializeProject(FProject project)
    {
        //register the factories
        project.addToFactories(new UMLGenericFactory<TGGDiagram>(project, TGGDiagram.class));
        // Each TGG model class gets its own factory. NewDiagramAction looks up the TGGDiagram
        // factory by class and shows an error if this project has none.
        project.addToFactories(new UMLGenericFactory<TGGLink>(project, TGGLink.class));
        project.addToFactories(new UMLGenericFactory<TGGObject>(project, TGGObject.class));
        project.addToFactories(new UMLGenericFactory<TGGPath>(project, TGGPath.class));
        project.addToFactories(new UMLGenericFactory<TGGSideConstraint>(project, TGGSideConstraint.class));
        project.addToFactories(new UMLGenericFactory<TGGIntegrationLink>(project, TGGIntegrationLink.class));
        
        // The registry is one shared instance, so this mapping applies to every project, not just
        // this one, and is made again each time a project is initialized.
        TreeNodeAdapterRegistry reg = TreeNodeAdapterRegistry.get();
        reg.addToAdapterClasses(TGGDiagram.class, TGGEditorTreeNodeAdapter.class);
        
        //look up the ConstructExpr stereotype
        project.getFromFactories(UMLStereotype.class).
            getFromProducts(CONSTRUCT_EXPR_STEREOTYPE);
        
    }
}
