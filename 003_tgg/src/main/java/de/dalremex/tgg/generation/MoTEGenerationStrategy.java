package de.dalremex.tgg.generation;

import de.uni_paderborn.fujaba.app.FrameMain;
import de.uni_paderborn.fujaba.asg.ASGDiagram;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.common.util.FProjectUtility;
import de.uni_paderborn.fujaba.metamodel.factories.FFactory;
import de.uni_paderborn.fujaba.metamodel.structure.util.FClassUtility;
import de.uni_paderborn.fujaba.uml.common.UMLProject;
import de.uni_paderborn.fujaba.uml.structure.UMLClass;
import de.uni_paderborn.fujaba.uml.structure.UMLClassDiagram;
import de.uni_paderborn.fujaba.uml.structure.UMLGeneralization;
import de.uni_paderborn.fujaba.uml.structure.UMLPackage;
import de.dalremex.tgg.model.TGGDiagram;

import java.util.Iterator;

/**
 * 
 * Generates operational rules for the MoTE implementation
 * 
 */
public class MoTEGenerationStrategy implements GenerationStrategy {
	
	/** The method which generates the forward method included in the MoTE rule */
	MoTEMethod forward = new MoTEMethodForward();
	
	/** The method which generates the mapping method included in the MoTE rule */
	MoTEMethod mapping = new MoTEMethodMapping();
	
	/** The method which generates the reverse method included in the MoTE rule */
	MoTEMethod reverse = new MoTEMethodReverse();
	

	/**
	 * Used as the strategy's key in GenerationStrategyProvider.
	 */
	public String getStrategyName() {
		return MoTEConstants.GENERATION_STRATEGE_NAME;
	}

	public String toString() {
		return getStrategyName();
	}



	/**
	 * A null diagram means every TGGDiagram among the current project's model root nodes is
	 * generated.
	 */
	public void execute(TGGDiagram currentDiagram) {
		if (currentDiagram == null) {
			// generate operational rules for all diagrams in project
			FProject project = FrameMain.get().getCurrentProject();
			Iterator iter = project.iteratorOfModelRootNodes();
			while (iter.hasNext()) {
				ASGDiagram diagram = (ASGDiagram) iter.next();
				if (diagram instanceof TGGDiagram) {
					generateOperationalRules((TGGDiagram) diagram);
				}
			}
		} else {
			// generate operational rules for current diagram
			generateOperationalRules(currentDiagram);
		}
	}
	
	/**
	 * Generates the operational rules for a TGG diagram
	 * 
	 * @param diagram
	 *            the diagram
	 */
	public void generateOperationalRules(TGGDiagram diagram) {

		// get project
		UMLProject project = (UMLProject) diagram.getProject();

		// get/create MoTE Rules class diagram
		UMLClassDiagram classDiagram = (UMLClassDiagram) project.getFromModelRootNodes(MoTEConstants.RULE_CLASSDIAGRAM_NAME);
		
		// if diagram is not available, create one
		if (classDiagram == null) {
			FFactory<UMLClassDiagram> factory = project.getFromFactories(UMLClassDiagram.class);
			classDiagram = factory.create();
			classDiagram.setName(MoTEConstants.RULE_CLASSDIAGRAM_NAME);
		}
		
		// get/create MoTE Rule class
		FFactory<UMLClass> factory = project.getFromFactories(UMLClass.class);
		// Looked up by fully qualified name, e.g. diagram "Foo" gives "de.dalremex.mote.rules.Foo". An
		// existing class is reused, so a rerun updates that class instead of adding another.
		String fullQualifiedClassName = MoTEConstants.RULE_PACKAGE_NAME + "." + diagram.getName();
		UMLClass tggRuleClass = factory.getFromProducts(fullQualifiedClassName);		
		
		// if class is not available, create one
		if (tggRuleClass == null) {
			tggRuleClass = factory.create();
			tggRuleClass.setName(diagram.getName());
			
			// declare in package
			UMLPackage rootPackage = project.getRootPackage();
			UMLPackage rulesPackage = rootPackage.providePackage(MoTEConstants.RULE_PACKAGE_NAME);
		    tggRuleClass.setDeclaredInPackage(rulesPackage);
		}
		
		// add to class diagram
		classDiagram.addToElements(tggRuleClass);
		
		
		// get MoTETGGRule class
		fullQualifiedClassName = MoTEConstants.TGGENGINE_PACKAGE_NAME + "." + (GenerationUtility.isAxiomaticRule(diagram) ? MoTEConstants.TGG_AXIOM_CLASS : MoTEConstants.TGG_RULE_CLASS);
		// TGGAxiom when the diagram has fewer than two correspondence nodes, otherwise TGGRule.
		// When it cannot be provided, no generalization is drawn.
		UMLClass superClass = (UMLClass) FProjectUtility.provideClass(project, fullQualifiedClassName);
		
		// is superClass loaded?
		if (superClass != null) {
			// Skipped when the rule class already extends the superclass, so reruns don't add
			// duplicate generalizations.
			if (!FClassUtility.isSubClassOf(tggRuleClass, superClass)) {
				// draw generalization to UMLClassDiagram
				FFactory<UMLGeneralization> generalizationFactory = project.getFromFactories(UMLGeneralization.class);
				UMLGeneralization generalization = generalizationFactory.create();
				generalization.setSubclass(tggRuleClass);
				generalization.setSuperclass(superClass);
				classDiagram.addToElements(generalization);
				
			}
		}

		
		// All three methods are added to the same rule class, in the order forward, mapping,
		// reverse.
		forward.create(this, diagram, tggRuleClass);
		mapping.create(this, diagram, tggRuleClass);
		reverse.create(this, diagram, tggRuleClass);

	}

}
