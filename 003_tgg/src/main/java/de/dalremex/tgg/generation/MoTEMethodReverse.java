/*
 * Rebuilds the story method named "reverse" on a generated rule class from a TGG diagram. create
 * removes any old method of that name, then createReverseMethod builds a new method returning
 * TGGNode with an activity diagram of start, one for-each story activity and stop. The story
 * pattern is a copy of the diagram, rewritten by adaptReverseStoryPattern and then by the
 * inherited extendStoryPattern, all sharing one map from TGG items to copies. The method takes a
 * single parameter, source for axiomatic rules and corr otherwise, and adapts right-side objects,
 * right-to-right links and right-side constraints.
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

public class MoTEMethodReverse extends MoTEMethod {
	/**
	 * Short name that both selects the old method for removal and names the new one, so
	 * regenerating replaces the method instead of duplicating it.
	 */
	public static final String REVERSE_METHOD_NAME = "reverse";

	@Override
	public void create(MoTEGenerationStrategy strategy, TGGDiagram diagram,
			UMLClass clazz) {
		// The match is by short name alone, so any method named reverse on clazz is removed before
		// the new one is created.
		UMLMethod oldReverseMethod = (UMLMethod) FClassUtility.getFromMethodsByShortName(
				clazz, REVERSE_METHOD_NAME);
		if (oldReverseMethod != null) {
			oldReverseMethod.removeYou();
		}
		createReverseMethod(strategy, diagram, clazz);
	}

	protected void createReverseMethod(MoTEGenerationStrategy strategy,
			TGGDiagram diagram, UMLClass clazz) {
		FProject project = diagram.getProject();
		FFactory<UMLMethod> methodFactory = project
				.getFromFactories(UMLMethod.class);
		UMLMethod method = methodFactory.create();
		method.setName(REVERSE_METHOD_NAME);
		method.setAbstract(false);
		method.setStatic(false);
		method.setVisibility(1);

		// The TGGNode class from the project serves as the result type and, for non-axiomatic
		// rules, as the type of the corr parameter.
		UMLClass tggNodeClass = (UMLClass) FProjectUtility.provideClass(project,
				"de.dalremex.mote.tgg.TGGNode");
		method.setResultType(tggNodeClass);

		method.setParent(clazz);
		FFactory paramFactory = project.getFromFactories(UMLParam.class);
		// One parameter is created up front; only its name and type depend on the rule kind.
		// Axiomatic rules get an Object named source, others a TGGNode named corr. These names
		// must match the type-cast sources set in adaptReverseStoryPattern.
		UMLParam parameter = (UMLParam) paramFactory.create();

		FType paramType;
		if (GenerationUtility.isAxiomaticRule(diagram)) {
			paramType = (UMLType) FProjectUtility.provideClass(project,
					"java.lang.Object");
			parameter.setName("source");
		} else {
			paramType = tggNodeClass;
			parameter.setName("corr");
		}
		parameter.setParamType(paramType);

		method.addToParam(parameter);

		// Non-axiomatic rules also get the boolean parameters from the inherited
		// createBooleanParams.
		if (!(GenerationUtility.isAxiomaticRule(diagram))) {
			createBooleanParams(project, method);
		}
		FFactory activityDiagFactory = project
				.getFromFactories(UMLActivityDiagram.class);
		UMLActivityDiagram activityDiagram = (UMLActivityDiagram) activityDiagFactory
				.create();
		// The diagram name joins class and method, e.g. Rule1 gives "Rule1::reverse";
		// setStoryMethod links it to the new method.
		activityDiagram.setName(clazz.getName() + "::" + method.getName());
		activityDiagram.setStoryMethod(method);
		UMLStartActivity startActivity = project
				.getFromFactories(UMLStartActivity.class).create();
		startActivity.addPointToUnparseInformation(activityDiagram, "entry",
				new Point(0, 0));
		activityDiagram.addToElements(startActivity);
		UMLStoryActivity reverseActivity = project
				.getFromFactories(UMLStoryActivity.class).create();
		reverseActivity.setForEach(true);
		reverseActivity.addPointToUnparseInformation(activityDiagram, "entry",
				new Point(50, 50));
		activityDiagram.addToElements(reverseActivity);
		UMLStoryPattern reversePattern = project
				.getFromFactories(UMLStoryPattern.class).create();
		reversePattern.setType(0);
		reverseActivity.setStoryPattern(reversePattern);
		// copy fills reversePattern with copies of the diagram items and returns a map from each
		// TGG item to its copy. The adapt step reads this map and adds constraint entries to it,
		// and extendStoryPattern and retrieveReturnValue then receive the same map.
		TreeMap mapping = GenerationUtility.copy(diagram, reversePattern);
		adaptReverseStoryPattern(strategy, diagram, reversePattern, mapping);

		extendStoryPattern(strategy, diagram, reversePattern, mapping);

		UMLStopActivity stopActivity = project
				.getFromFactories(UMLStopActivity.class).create();
		stopActivity.setGenerateCode(true);
		stopActivity.addPointToUnparseInformation(activityDiagram, "entry",
				new Point(0, 1000));
		activityDiagram.addToElements(stopActivity);

		// The found object's name gets "New" appended, and the stop activity returns exactly that
		// string, e.g. "node" becomes "nodeNew". Without a found object the stop activity has no
		// return value.
		UMLObject returnValue = retrieveReturnValue(mapping);
		if (returnValue != null) {
			String oldObjectName = returnValue.getObjectName();

			String newObjectName = oldObjectName + "New";
			returnValue.setObjectName(newObjectName);

			stopActivity.setReturnValue(newObjectName);
		}

		// Start leads to the story activity under guard type 0, and the story activity leads to
		// stop under guard type 4; both transitions are added to the diagram.
		UMLTransition startToReverseTransition = project
				.getFromFactories(UMLTransition.class).create();
		startToReverseTransition.setSource(startActivity);
		startToReverseTransition.setTarget(reverseActivity);
		UMLTransitionGuard guard = project
				.getFromFactories(UMLTransitionGuard.class).create();
		guard.setType(0);
		startToReverseTransition.setGuard(guard);
		activityDiagram.addToElements(startToReverseTransition);

		UMLTransition reverseToStopTransition = project
				.getFromFactories(UMLTransition.class).create();
		reverseToStopTransition.setSource(reverseActivity);
		reverseToStopTransition.setTarget(stopActivity);
		UMLTransitionGuard guardEnd = project
				.getFromFactories(UMLTransitionGuard.class).create();
		guardEnd.setType(4);
		reverseToStopTransition.setGuard(guardEnd);
		activityDiagram.addToElements(reverseToStopTransition);
	}

	/**
	 * Rewrites the copied pattern in place, first per map entry for objects and links, then by
	 * copying RIGHT-side constraints. Any exception is logged and not rethrown, leaving whatever
	 * adaptation was done.
	 */
	protected void adaptReverseStoryPattern(MoTEGenerationStrategy strategy,
			TGGDiagram diagram, UMLStoryPattern pattern, TreeMap mapping) {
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
					// Only right-side objects with modifier 2 are reset to modifier 0 here; left
					// and map objects keep their copied modifier.
					if ((tggObject.getSide() == TGGObject.SIDE_RIGHT)
							&& (tggObject.getModifier() == 2)) {
						umlObject.setModifier(0);
					}
					// Left objects with modifier 2 take over the TGG object's own type-cast source
					// instead of being reset.
					if ((tggObject.getSide() == TGGObject.SIDE_LEFT)
							&& (tggObject.getModifier() == 2)) {
						umlObject.setTypeCastSource(tggObject
								.getTypeCastSource());
					}
					// In axiomatic rules only right-side input objects are bound, cast from the
					// single source parameter. Otherwise map-side objects are bound from corr.
					if (tggObject.isUsedAsInputParameter()) {
						if (GenerationUtility.isAxiomaticRule(diagram)) {
							if (tggObject.getSide() == TGGObject.SIDE_RIGHT) {
								umlObject.setCheckTypeCast(true);
								umlObject.setTypeCastSource("source");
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

					// Expressions are cloned by qualifier: qualifier 1 when the copy's modifier is
					// not 2, qualifier 2 when it is. A right object just reset to 0 therefore
					// receives its qualifier-1 expressions.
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

					// Only links joining two right-side objects get modifier 0; all other links
					// keep their copied modifier.
					if (((tggSourceObject.getSide() == TGGObject.SIDE_RIGHT) && (tggTargetObject
							.getSide() == TGGObject.SIDE_RIGHT))) {
						umlLink.setModifier(0);
					}
				}

			}

			// A separate pass over the diagram adds constraints to mapping only after the entry
			// iteration above has finished, since modifying the TreeMap during it would make its
			// iterator fail.
			Iterator diagramIter = diagram.iteratorOfElements();
			while (diagramIter.hasNext()) {
				Object tggElement = (ASGElement) diagramIter.next();
				if (tggElement instanceof TGGSideConstraint) {
					TGGSideConstraint tggConstraint = (TGGSideConstraint) tggElement;
					// Only RIGHT-side constraints are copied. Each becomes a new constraint with
					// the same text, registered as both constraint and element of the pattern and
					// recorded in mapping.
					if (tggConstraint.getRuleSide() == TGGSideConstraint.RIGHT) {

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
