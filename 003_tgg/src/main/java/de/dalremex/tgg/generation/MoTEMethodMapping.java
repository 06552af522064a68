/*
 * Rebuilds the story method named "mapping" on a generated rule class from a TGG diagram. create
 * deletes any existing method of that name, then createMappingMethod builds a fresh method
 * returning TGGNode and attaches an activity diagram that runs a start node, one for-each story
 * activity, then a stop node. The story pattern starts as a copy of the whole diagram, is
 * rewritten by adaptMappingStoryPattern and then by the inherited extendStoryPattern. One TreeMap
 * from TGG items to their copies is shared by those steps and by retrieveReturnValue.
 */
package de.dalremex.tgg.generation;

import de.uni_paderborn.fujaba.asg.ASGElement;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.common.util.FProjectUtility;
import de.uni_paderborn.fujaba.metamodel.factories.FFactory;
import de.uni_paderborn.fujaba.metamodel.structure.FType;
import de.uni_paderborn.fujaba.metamodel.structure.util.FClassUtility;
import de.uni_paderborn.fujaba.uml.behavior.UMLActivityDiagram;
import de.uni_paderborn.fujaba.uml.behavior.UMLAttrExprPair;
import de.uni_paderborn.fujaba.uml.behavior.UMLLink;
import de.uni_paderborn.fujaba.uml.behavior.UMLObject;
import de.uni_paderborn.fujaba.uml.behavior.UMLStartActivity;
import de.uni_paderborn.fujaba.uml.behavior.UMLStopActivity;
import de.uni_paderborn.fujaba.uml.behavior.UMLStoryActivity;
import de.uni_paderborn.fujaba.uml.behavior.UMLStoryPattern;
import de.uni_paderborn.fujaba.uml.behavior.UMLTransition;
import de.uni_paderborn.fujaba.uml.behavior.UMLTransitionGuard;
import de.uni_paderborn.fujaba.uml.common.UMLConstraint;
import de.uni_paderborn.fujaba.uml.common.UMLDiagramItem;
import de.uni_paderborn.fujaba.uml.structure.UMLClass;
import de.uni_paderborn.fujaba.uml.structure.UMLMethod;
import de.uni_paderborn.fujaba.uml.structure.UMLParam;
import de.uni_paderborn.fujaba.uml.structure.UMLType;
import de.dalremex.tgg.model.TGGDiagram;
import de.dalremex.tgg.model.TGGLink;
import de.dalremex.tgg.model.TGGObject;
import de.dalremex.tgg.model.TGGSideConstraint;

import java.awt.Point;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class MoTEMethodMapping extends MoTEMethod {
	/**
	 * Short name used both to find the previous method and to name the new one, so regenerating
	 * replaces the method instead of adding another.
	 */
	public static final String MAPPING_METHOD_NAME = "mapping";

	@Override
	public void create(MoTEGenerationStrategy strategy, TGGDiagram diagram,
			UMLClass clazz) {
		// The lookup goes by short name only, so a method named mapping is removed whatever its
		// parameters; it is removed before the new method is parented to clazz.
		UMLMethod oldMappingMethod = (UMLMethod) FClassUtility.getFromMethodsByShortName(
				clazz, MAPPING_METHOD_NAME);
		if (oldMappingMethod != null) {
			oldMappingMethod.removeYou();
		}
		createMappingMethod(strategy, diagram, clazz);
	}

	protected void createMappingMethod(MoTEGenerationStrategy strategy,
			TGGDiagram diagram, UMLClass clazz) {
		FProject project = diagram.getProject();
		FFactory<UMLMethod> methodFactory = project
				.getFromFactories(UMLMethod.class);
		UMLMethod method = methodFactory.create();
		method.setName(MAPPING_METHOD_NAME);
		method.setAbstract(false);
		method.setStatic(false);
		method.setVisibility(1);
		// provideClass yields the TGGNode class in this project; it is the result type and, for
		// non-axiomatic rules, also the type of the corr parameter.
		UMLClass tggNodeClass = (UMLClass) FProjectUtility.provideClass(project,
				"de.dalremex.mote.tgg.TGGNode");
		method.setResultType(tggNodeClass);

		method.setParent(clazz);
		FFactory paramFactory = project.getFromFactories(UMLParam.class);
		FType paramType;
		// Axiomatic rules take two Object parameters, source and target; other rules take one
		// TGGNode parameter, corr. These names must match the type-cast sources that
		// adaptMappingStoryPattern assigns to bound objects.
		if (GenerationUtility.isAxiomaticRule(diagram)) {
			paramType = (UMLType) FProjectUtility.provideClass(project,
					"java.lang.Object");
			UMLParam sourceParameter = (UMLParam) paramFactory.create();
			sourceParameter.setName("source");
			sourceParameter.setParamType(paramType);
			method.addToParam(sourceParameter);
			UMLParam targetParameter = (UMLParam) paramFactory.create();
			targetParameter.setName("target");
			targetParameter.setParamType(paramType);
			method.addToParam(targetParameter);
		} else {
			paramType = tggNodeClass;
			UMLParam parameter = (UMLParam) paramFactory.create();
			parameter.setName("corr");
			parameter.setParamType(paramType);
			method.addToParam(parameter);
		}
		// Only non-axiomatic rules get the extra boolean parameters from the inherited
		// createBooleanParams.
		if (!(GenerationUtility.isAxiomaticRule(diagram))) {
			createBooleanParams(project, method);
		}
		FFactory activityDiagFactory = project
				.getFromFactories(UMLActivityDiagram.class);
		UMLActivityDiagram activityDiagram = (UMLActivityDiagram) activityDiagFactory
				.create();
		// The diagram name joins class and method, e.g. a class named Rule1 gives
		// "Rule1::mapping"; setStoryMethod ties the diagram to the new method.
		activityDiagram.setName(clazz.getName() + "::" + method.getName());
		activityDiagram.setStoryMethod(method);
		UMLStartActivity startActivity = project
				.getFromFactories(UMLStartActivity.class).create();
		// Unparse points only lay out the nodes: start at (0, 0), the story activity at (50, 50),
		// stop at (0, 1000).
		startActivity.addPointToUnparseInformation(activityDiagram, "entry",
				new Point(0, 0));
		activityDiagram.addToElements(startActivity);
		UMLStoryActivity mappingActivity = project
				.getFromFactories(UMLStoryActivity.class).create();
		mappingActivity.setForEach(true);
		mappingActivity.addPointToUnparseInformation(activityDiagram, "entry",
				new Point(50, 50));
		activityDiagram.addToElements(mappingActivity);
		UMLStoryPattern mappingPattern = project
				.getFromFactories(UMLStoryPattern.class).create();
		mappingPattern.setType(0);
		mappingActivity.setStoryPattern(mappingPattern);

		// copy fills mappingPattern with copies of the diagram's items and returns each TGG item
		// keyed to its copy. The adapt step reads this map and adds side-constraint entries to it
		// before extendStoryPattern receives the same map.
		TreeMap<UMLDiagramItem, UMLDiagramItem> mapping = GenerationUtility.copy(diagram, mappingPattern);

		adaptMappingStoryPattern(strategy, diagram, mappingPattern, mapping);

		extendStoryPattern(strategy, diagram, mappingPattern, mapping);

		UMLStopActivity stopActivity = project
				.getFromFactories(UMLStopActivity.class).create();
		stopActivity.setGenerateCode(true);
		stopActivity.addPointToUnparseInformation(activityDiagram, "entry",
				new Point(0, 1000));
		activityDiagram.addToElements(stopActivity);

		// The object is looked up only after adapting and extending. Its name gets "New" appended,
		// and the stop activity returns that same string, e.g. an object "node" becomes "nodeNew".
		// If no object is found, the stop activity gets no return value.
		UMLObject returnValue = retrieveReturnValue(mapping);

		if (returnValue != null) {
			String oldObjectName = returnValue.getObjectName();
			String newObjectName = oldObjectName + "New";
			returnValue.setObjectName(newObjectName);
			stopActivity.setReturnValue(newObjectName);
		}

		// Start leads to the story activity under a guard of type 0, and the story activity leads
		// to stop under type 4; each transition must be added to the diagram like the nodes.
		UMLTransition startToMappingTransition = project
				.getFromFactories(UMLTransition.class).create();
		startToMappingTransition.setSource(startActivity);
		startToMappingTransition.setTarget(mappingActivity);
		UMLTransitionGuard guard = project
				.getFromFactories(UMLTransitionGuard.class).create();
		guard.setType(0);
		startToMappingTransition.setGuard(guard);
		activityDiagram.addToElements(startToMappingTransition);

		UMLTransition mappingToStopTransition = project
				.getFromFactories(UMLTransition.class).create();
		mappingToStopTransition.setSource(mappingActivity);
		mappingToStopTransition.setTarget(stopActivity);
		UMLTransitionGuard guardEnd = project
				.getFromFactories(UMLTransitionGuard.class).create();
		guardEnd.setType(4);
		mappingToStopTransition.setGuard(guardEnd);
		activityDiagram.addToElements(mappingToStopTransition);
	}

	/**
	 * Rewrites the copied pattern in place. Each object and link entry of the map is adjusted
	 * first, then MAP-side constraints are copied in. Any exception is logged and not rethrown, so
	 * generation goes on with the adaptation done up to that point.
	 */
	protected void adaptMappingStoryPattern(MoTEGenerationStrategy strategy,
			TGGDiagram diagram, UMLStoryPattern pattern, TreeMap<UMLDiagramItem, UMLDiagramItem> mapping) {
		try {
			TGGObject tggObject;
			UMLObject umlObject;
			Iterator iter = mapping.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();
				Object tggElement = entry.getKey();
				Object umlElement = entry.getValue();
				if (tggElement instanceof TGGObject) {
					tggObject = (TGGObject) tggElement;
					umlObject = (UMLObject) umlElement;
					// Left and right objects that carry modifier 2 in the rule get modifier 0 in
					// the copy; map-side objects keep the modifier they were copied with.
					if (((tggObject.getSide() == TGGObject.SIDE_LEFT) || (tggObject.getSide() == TGGObject.SIDE_RIGHT))
							&& (tggObject.getModifier() == 2)) {
						umlObject.setModifier(0);
					}

					// Input-parameter objects are bound to a method parameter by type cast. In
					// axiomatic rules, left objects cast from source and right objects from
					// target; otherwise only map-side objects cast from corr.
					if (tggObject.isUsedAsInputParameter()) {
						if (GenerationUtility.isAxiomaticRule(diagram)) {
							if (tggObject.getSide() == TGGObject.SIDE_LEFT) {
								umlObject.setCheckTypeCast(true);
								umlObject.setTypeCastSource("source");
								umlObject.setBound(true);
							}
							if (tggObject.getSide() == TGGObject.SIDE_RIGHT) {
								umlObject.setCheckTypeCast(true);
								umlObject.setTypeCastSource("target");
								umlObject.setBound(true);
							}
						} else {
							if (tggObject.getSide() == TGGObject.SIDE_MAP) {
								umlObject.setCheckTypeCast(true);
								umlObject.setTypeCastSource("corr");
								umlObject.setBound(true);
							}
						}
					}

					// Attribute expressions are cloned onto the copy by qualifier: qualifier 1
					// when the copy's modifier is not 2, qualifier 2 when it is. The test reads
					// the modifier after the reset above, so an object just reset to 0 gets its
					// qualifier-1 expressions.
					Iterator exprIter = tggObject.iteratorOfAttrs();
					while (exprIter.hasNext()) {
						UMLAttrExprPair sourceExpression = (UMLAttrExprPair) exprIter
								.next();
						if (umlObject.getModifier() != 2) {
							if (sourceExpression.getQualifier() == 1) {
								UMLAttrExprPair clonedExpression = GenerationUtility
										.cloneAttributeExpression(sourceExpression);
								clonedExpression.setRevAttrs(umlObject);
							}
						} else {
							if (sourceExpression.getQualifier() == 2) {
								UMLAttrExprPair clonedExpression = GenerationUtility
										.cloneAttributeExpression(sourceExpression);
								clonedExpression.setRevAttrs(umlObject);
							}
						}
					}
				}
				if (tggElement instanceof TGGLink) {
					TGGLink tggLink = (TGGLink) tggElement;
					UMLLink umlLink = (UMLLink) umlElement;
					TGGObject tggSourceObject = (TGGObject) tggLink.getSource();

					TGGObject tggTargetObject = (TGGObject) tggLink.getTarget();

					// Only links whose two ends are both left or both right objects get modifier
					// 0; a link between different sides, such as left to map, stays as copied.
					if (((tggSourceObject.getSide() == TGGObject.SIDE_LEFT) && (tggTargetObject
							.getSide() == TGGObject.SIDE_LEFT))
							|| ((tggSourceObject.getSide() == TGGObject.SIDE_RIGHT) && (tggTargetObject
									.getSide() == TGGObject.SIDE_RIGHT))) {
						umlLink.setModifier(0);
					}
				}
			}

			// Constraints are found in a second pass over the diagram, so the puts into mapping
			// happen after the entry iteration has ended; adding to the TreeMap during that
			// iteration would make its iterator fail.
			Iterator diagramIter = diagram.iteratorOfElements();
			while (diagramIter.hasNext()) {
				Object tggElement = (ASGElement) diagramIter.next();
				if (tggElement instanceof TGGSideConstraint) {
					TGGSideConstraint tggConstraint = (TGGSideConstraint) tggElement;
					// Only MAP-side constraints are copied, as new constraints with the same text.
					// Each is registered both as a constraint and as an element of the pattern,
					// and is recorded in mapping for the later steps.
					if (tggConstraint.getRuleSide() == TGGSideConstraint.MAP) {

						FProject project = diagram.getProject();
						UMLConstraint umlConstraint = project
								.getFromFactories(UMLConstraint.class).create();
						umlConstraint.setText(tggConstraint.getText());
						pattern.addToConstraints(umlConstraint);
						pattern.addToElements(umlConstraint);
						mapping.put(tggConstraint, umlConstraint);
					}

				}
			}
		} catch (Exception e) {
			log.error(
					"Exception occured while adapting reverse story diagram!",
					e);
		}
	}
}
