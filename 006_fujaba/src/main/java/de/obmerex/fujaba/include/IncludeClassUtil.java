package de.obmerex.fujaba.include;

import de.obmerex.features.ClassHandler;
import de.obmerex.features.CollectionFieldHandler;
import de.obmerex.features.FeatureAccessModule;
import de.obmerex.features.FeatureHandler;
import de.obmerex.features.FieldHandler;
import de.obmerex.features.MethodHandler;
import de.obmerex.features.PlainFieldHandler;
import de.obmerex.features.PrimitiveClassHandler;
import de.obmerex.features.QualifiedCollectionFieldHandler;
import de.obmerex.features.QualifiedFieldHandler;
import de.obmerex.features.QualifiedValueFieldHandler;
import de.obmerex.features.ReferenceHandler;
import de.obmerex.features.annotation.Annotation;
import de.obmerex.features.reflect.DefaultPrimitiveClassHandler;
import de.uni_paderborn.fujaba.app.action.CompileAction;
import de.uni_paderborn.fujaba.basic.UnifiedClassLoader;
import de.uni_paderborn.fujaba.metamodel.common.FCodeStyle;
import de.uni_paderborn.fujaba.metamodel.common.FDiagram;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.common.FStereotype;
import de.uni_paderborn.fujaba.metamodel.common.util.FProjectUtility;
import de.uni_paderborn.fujaba.metamodel.factories.FFactory;
import de.uni_paderborn.fujaba.metamodel.structure.FAssoc;
import de.uni_paderborn.fujaba.metamodel.structure.FAttr;
import de.uni_paderborn.fujaba.metamodel.structure.FBaseType;
import de.uni_paderborn.fujaba.metamodel.structure.FCardinality;
import de.uni_paderborn.fujaba.metamodel.structure.FClass;
import de.uni_paderborn.fujaba.metamodel.structure.FGeneralization;
import de.uni_paderborn.fujaba.metamodel.structure.FMethod;
import de.uni_paderborn.fujaba.metamodel.structure.FPackage;
import de.uni_paderborn.fujaba.metamodel.structure.FParam;
import de.uni_paderborn.fujaba.metamodel.structure.FQualifier;
import de.uni_paderborn.fujaba.metamodel.structure.FRole;
import de.uni_paderborn.fujaba.metamodel.structure.FType;
import de.uni_paderborn.fujaba.versioning.Versioning;
import de.uni_paderborn.lib.classloader.UPBClassLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Utility methods for synchronizing the project model of a Fujaba project with the compiled
 * state of the included code. This class is responsible for the actual process.
 */
public class IncludeClassUtil
{
	/**
	 * Used both as the annotation name to detect and as the stereotype name to set.
	 */
	private static final String PLURALIZED_ANNOTATION = "pluralized";

	private final FeatureAccessModule module;

	private final HashSet<FClass> foundClasses;

	private final FProject project;

	public IncludeClassUtil(FProject project)
	{
		this.project = project;
		this.foundClasses = new HashSet<FClass>();
		// The loader keeps only the project's compile class path, so included classes resolve
		// against the project's compiled state.
		UPBClassLoader loader = new UPBClassLoader(UnifiedClassLoader.get());
		loader.removeAllFromClassPath();
		String classPath = CompileAction.getClassPath(project);
		loader.addClassPath(classPath);

		this.module = Versioning.get().createFeatureAccessModule(loader);
	}

	/**
	 * Reset the cache of already processed classes.
	 */
	public void reset()
	{
		// After a reset, the next lookup of any class processes it again instead of returning the
		// cached FClass.
		this.foundClasses.clear();
	}

	/**
	 * Synchronize the existence and structure of the {@link FClass} corresponding to the given
	 * class name in the plugin's project with the compiled state of the (presumably) associated
	 * Java class in the source code.
	 * 
	 * @param classname
	 *            name of the Java class to be synchronized.
	 * @param diagram
	 *            the diagram to add new elements to. May be <code>null</code>.
	 * @return the {@link FType} for the specified class name or <code>null</code> if the class
	 *         is primitive and no matching base type exists.
	 * @throws ClassNotFoundException
	 *             if the Java class cannot be found.
	 */
	public FType updateType(String classname, FDiagram diagram)
			throws ClassNotFoundException
	{
		return this.findType(classname, diagram, this.foundClasses, true);
	}

	private FType findType(String classname, FDiagram diagram, Set<FClass> foundClasses,
			boolean update) throws ClassNotFoundException
	{
		ClassHandler classHandler;
		try
		{
			// The class is looked up first on the project's compile class path, then in the
			// repository's module. If both fail, the first exception is thrown.
			classHandler = this.module.getClassHandler(classname);
		}
		catch (ClassNotFoundException e)
		{
			try
			{
				classHandler = this.project.getRepository().getFeatureAccessModule()
						.getClassHandler(classname);
			}
			catch (ClassNotFoundException e1)
			{
				throw e;
			}
		}
		FBaseType fBaseType = this.getBaseType(classHandler.getSimpleName());
		// A primitive with no base type under its own simple name is tried again under its
		// partner's simple name.
		if ((fBaseType == null) && (classHandler instanceof DefaultPrimitiveClassHandler))
		{
			DefaultPrimitiveClassHandler handler = (DefaultPrimitiveClassHandler) classHandler;
			fBaseType = this.getBaseType(handler.getPartner().getSimpleName());
		}
		if (fBaseType != null)
		{
			// A base type is returned only for primitives, the default package or java.lang. A
			// user class whose simple name matches a base type, such as a String in package "x",
			// falls through and is modelled as an FClass.
			if ((classHandler instanceof PrimitiveClassHandler)
					|| (classHandler.getPackage() == null)
					|| (classHandler.getPackage().length() == 0)
					|| classHandler.getPackage().equals("java.lang"))
			{
				return fBaseType;
			}
		}
		else if (classHandler instanceof PrimitiveClassHandler)
		{
			// Returning null leaves fields of this type unsynchronized and methods with a null
			// result or parameter type.
			System.err.println("Base type not found: " + classHandler.getSimpleName());
			return null;
		}

		FClass fClass = FProjectUtility.findClass(this.project, classname, !update);
		if (fClass != null)
		{
			// The cache only short-circuits non-update lookups. A call with update set always
			// synchronizes again, even for a class already seen.
			if ((!update) && (foundClasses != null) && foundClasses.contains(fClass))
			{
				return fClass;
			}
		}
		else
		{
			// class was not found in FProject, create a new FClass for it

			if (classHandler.isPlain())
			{
				// this is a primitive type, create FBaseType
				FBaseType type = this.project.getFromFactories(FBaseType.class).getFromProducts(
						classHandler.getName());

				type.addToStereotypes(this.stereotype("reference"));
				return type;
			}

			FFactory<FClass> classFactory = this.project.getFromFactories(FClass.class);
			fClass = classFactory.create();
			fClass.setName(classHandler.getSimpleName());
			fClass.addToStereotypes(this.stereotype("reference"));

			if (classHandler.getDeclaringClass() == null)
			{
				if (classHandler.getPackage().length() > 0)
				{
					FPackage fPackage = this.project.getRootPackage().providePackage(
							classHandler.getPackage());
					fClass.setDeclaredInPackage(fPackage);
				}
				else
				{
					fClass.setDeclaredInPackage(this.project.getRootPackage());
				}
			}
			else
			// set FClass.inClass if the current class is contained within another class
			{
				ClassHandler declaringClass = classHandler.getDeclaringClass();
				// The enclosing class is resolved first without a full update and becomes the
				// container of the nested class.
				fClass.setDeclaredInClass((FClass) this.findType(declaringClass.getName(),
						diagram, foundClasses, false));
			}
		}
		if (classHandler.isInterface())
		{
			fClass.addToStereotypes(this.stereotype("interface"));
		}
		// The code style is chosen from the handler's own implementation class name, not from the
		// modelled class.
		if (classHandler.getClass().getName().contains("EMF"))
		{
			fClass.setCodeStyle(this.project.getFromFactories(FCodeStyle.class).getFromProducts(
					"emf"));
		}
		// if this class had been processed by this method, add it to the cache
		if (foundClasses != null)
		{
			// The class is cached before its fields and methods are synchronized. A field or
			// parameter of the class's own type then hits the cache in the non-update lookup and
			// returns at once.
			foundClasses.add(fClass);
		}

		// if class was not in the diagram, then this call will put it in
		if (diagram != null)
		{
			diagram.addToElements(fClass);
		}
		if (update && (foundClasses != null))
		{
			this.updateGeneralizations(fClass, classHandler, foundClasses, diagram);

			// synchronize fields
			for (Iterator<FieldHandler> it = classHandler.iteratorOfDeclaredFields(); it.hasNext();)
			{
				FieldHandler fieldHandler = it.next();

				// only synchronize fields with public/protected visibility
				if ((fieldHandler.getVisibility() != FeatureHandler.Visibility.PUBLIC)
						&& (fieldHandler.getVisibility() != FeatureHandler.Visibility.PROTECTED))
				{
					continue;
				}

				FType type;
				if (fieldHandler.getType() != null)
				{
					type = this.findType(fieldHandler.getType().getName(), diagram, foundClasses,
							false);
				}
				else
				{
					type = null;
				}
				this.updateProperty(fClass, fieldHandler, type, diagram);
			}
			// synchronize methods
			for (Iterator<MethodHandler> it = classHandler.iteratorOfDeclaredMethods(); it
					.hasNext();)
			{
				MethodHandler methodHandler = it.next();

				// only methods with public/protected visibility
				if (((methodHandler.getVisibility() != FeatureHandler.Visibility.PUBLIC) && (methodHandler
						.getVisibility() != FeatureHandler.Visibility.PROTECTED)))
				{
					continue;
				}

				// do not import accessor and collection methods
				if ((methodHandler.getAccessedField() != null)
						|| methodHandler.getName().startsWith("removeAllFrom")
						|| methodHandler.getName().startsWith("hasIn")
						|| methodHandler.getName().startsWith("sizeOf")
						|| methodHandler.getName().startsWith("getFrom")
						|| methodHandler.getName().equals("removeYou"))
				{
					continue;
				}
				this.updateMethod(fClass, methodHandler);
			}
		}

		return fClass;
	}

	private FStereotype stereotype(String name)
	{
		return this.project.getFromFactories(FStereotype.class).getFromProducts(name);
	}

	private void updateGeneralizations(FClass fClass, ClassHandler classHandler,
			Set<FClass> foundClasses, FDiagram diagram) throws ClassNotFoundException
	{
		// findType has already put fClass into a non-null diagram, so this is true whenever a
		// diagram is given.
		boolean addToDiagram = (diagram != null) && diagram.hasInElements(fClass);
		// Holds the superclasses currently modelled. Each one still present in the compiled class
		// is removed, so the leftovers afterwards are stale generalizations.
		Set<FClass> superClasses = new HashSet<FClass>();
		for (Iterator<? extends FGeneralization> it = fClass.iteratorOfRevSubclass(); it.hasNext();)
		{
			FGeneralization generalization = it.next();

			superClasses.add(generalization.getSuperclass());

			if (addToDiagram)
			{
				diagram.addToElements(generalization);
			}
		}
		for (Iterator<ClassHandler> it = classHandler.iteratorOfSuperClasses(); it.hasNext();)
		{
			ClassHandler superClassHandler = it.next();

			FType superType = this.findType(superClassHandler.getName(), diagram, foundClasses,
					false);
			if (superType instanceof FClass)
			{
				FClass superClass = (FClass) superType;

				if (!superClasses.remove(superClass))
				{
					FGeneralization generalization = this.project.getFromFactories(
							FGeneralization.class).create();
					fClass.addToRevSubclass(generalization);
					generalization.setSuperclass(superClass);
					if (addToDiagram)
					{
						diagram.addToElements(generalization);
					}
				}
			}
			else
			{
				System.err.println("Could not match type name to an FClass: "
						+ superClassHandler.getName());
			}
		}

		for (Iterator<? extends FGeneralization> it = fClass.iteratorOfRevSubclass(); it
				.hasNext();)
		{
			FGeneralization generalization = it.next();

			// Only generalizations whose superclass no longer appears in the compiled class are
			// deleted. Matching ones stay untouched.
			if (superClasses.contains(generalization.getSuperclass()))
			{
				generalization.removeYou();
			}
		}
	}

	private FMethod updateMethod(FClass fClass, MethodHandler methodHandler)
			throws ClassNotFoundException
	{
		// try to find a matching method
		FMethod fMethod = null;
		for (Iterator<? extends FMethod> it = fClass.iteratorOfMethods(); it.hasNext();)
		{
			FMethod method = it.next();

			// An existing method matches only on the same name, the same parameter count and
			// identical parameter types in order. Equal counts keep itParams from running out.
			if (!methodHandler.getName().equals(method.getName())
					|| (methodHandler.sizeOfParameterTypes() != method.sizeOfParam()))
			{
				continue;
			}
			Iterator<? extends FParam> itParams = method.iteratorOfParam();
			boolean allMatch = true;
			for (Iterator<ClassHandler> itParamType = methodHandler.iteratorOfParameterTypes(); itParamType
					.hasNext();)
			{
				ClassHandler type = itParamType.next();

				// No cache and no diagram are passed, so resolving a parameter type never updates
				// it or adds it to a diagram.
				FType fType = this.findType(type.getName(), null, null, false);
				FParam param = itParams.next();
				if (param.getParamType() != fType)
				{
					allMatch = false;
					break;
				}
			}
			if (allMatch)
			{
				fMethod = method;
				break;
			}
		}

		// matching method was not found - create new method
		if (fMethod == null)
		{
			fMethod = this.project.getFromFactories(FMethod.class).create();
			fMethod.setName(methodHandler.getName());

			fMethod.setParent(fClass);
			int i = 0;
			for (Iterator<ClassHandler> itParamType = methodHandler.iteratorOfParameterTypes(); itParamType
					.hasNext();)
			{
				ClassHandler type = itParamType.next();

				FType fType = this.findType(type.getName(), null, null, false);
				FParam param = this.project.getFromFactories(FParam.class).create();
				param.setParamType(fType);
				// Placeholder names p1, p2, ... stay unless the handler supplies real parameter
				// names below.
				param.setName("p" + (++i));
				fMethod.addToParam(param);
			}
		}

		// set remaining properties
		fMethod.setAbstract(methodHandler.isAbstract());
		try
		{
			List<FMethod> methods = new ArrayList<FMethod>();
			methods.add(fMethod);
			for (Iterator<? extends FMethod> it = fMethod.iteratorOfOverriddenMethods(); it
					.hasNext();)
			{
				FMethod method = it.next();

				// Parameter names are also pushed to overridden methods that are abstract or
				// declared in an interface.
				if (method.isAbstract() || this.isInterface(method.getParent()))
				{
					methods.add(method);
				}
			}

			// synchronize param names
			for (FMethod methodToUpdate : methods)
			{
				Iterator<? extends FParam> paramIterator = methodToUpdate.iteratorOfParam();
				for (Iterator<String> it = methodHandler.iteratorOfParameterNames(); it.hasNext();)
				{
					String name = it.next();

					FParam param = paramIterator.next();
					param.setName(name);
				}
			}
		}
		catch (UnsupportedOperationException e)
		{
			// no parameter names available, just ignore them
		}

		FType type;
		if (methodHandler.getType() != null)
		{
			type = this.findType(methodHandler.getType().getName(), null, null, false);
		}
		else
		{
			type = null;
		}
		fMethod.setResultType(type);
		// Visibility codes: PRIVATE 0, PUBLIC 1, PROTECTED 2, PACKAGE 3.
		switch (methodHandler.getVisibility())
		{
		case PACKAGE:
			fMethod.setVisibility(3);
			break;
		case PRIVATE:
			fMethod.setVisibility(0);
			break;
		case PROTECTED:
			fMethod.setVisibility(2);
			break;
		case PUBLIC:
			fMethod.setVisibility(1);
			break;
		}
		fMethod.setStatic(methodHandler.isStatic());
		return fMethod;
	}

	private boolean isInterface(FClass fClass)
	{
		return fClass.hasKeyInStereotypes("interface");
	}

	/**
	 * Update the attribute / role that corresponds to the given field in the Java source, and
	 * create a new if necessary.
	 * 
	 * @param fClass
	 *            the {@link FClass} that contains the field.
	 * @param fieldHandler
	 *            the {@link FieldHandler} for the field.
	 * @param type
	 *            the {@link FType} representing the type of the field.
	 * @param diagram
	 *            the diagram to add new elements, or <code>null</code>
	 * @throws ClassNotFoundException
	 */
	private void updateProperty(FClass fClass, FieldHandler fieldHandler, FType type,
			FDiagram diagram) throws ClassNotFoundException
	{
		// Null means unknown, and the transient stereotype is then left unchanged.
		Boolean isTransient = fieldHandler.isTransient();
		// check if field is an attribute
		if (type instanceof FBaseType)
		{
			// get existing attribute with the same name
			FAttr fAttr = fClass.getFromAttrs(fieldHandler.getName());
			if (fAttr == null)
			{
				// no such attribute exists: create it
				fAttr = this.project.getFromFactories(FAttr.class).create();
				fAttr.setName(fieldHandler.getName());
				fAttr.setParent(fClass);
			}
			fAttr.setReadOnly(fieldHandler.isReadOnly());
			fAttr.setAttrType(type);
			switch (fieldHandler.getVisibility())
			{
			case PACKAGE:
				fAttr.setVisibility(3);
				break;
			case PRIVATE:
				fAttr.setVisibility(0);
				break;
			case PROTECTED:
				fAttr.setVisibility(2);
				break;
			case PUBLIC:
				fAttr.setVisibility(1);
				break;
			}
			if (isTransient != null)
			{
				if (isTransient)
				{
					fAttr.addToStereotypes(this.stereotype("transient"));
				}
				else
				{
					fAttr.removeFromStereotypes(this.stereotype("transient"));
				}
			}
			fAttr.setStatic(fieldHandler.isStatic());
		}
		else if (type instanceof FClass) // role found
		{
			FClass target = (FClass) type;

			// find both roles
			FRole fRole = null, fRolePartner = null;
			for (Iterator<? extends FRole> itRoles = fClass.iteratorOfRoles(); itRoles.hasNext();)
			{
				FRole role = itRoles.next();

				// The role whose partner carries the field's name is treated as the existing role
				// for this field. fRole is that partner role.
				if (fieldHandler.getName().equals(role.getPartnerRole().getName()))
				{
					// combination of role name and target class match this field
					fRole = role.getPartnerRole();
					fRolePartner = role;
					break;
				}
			}

			// determine the partner role name from the associated reference
			String partnerName = null;
			if (fieldHandler instanceof ReferenceHandler)
			{
				ReferenceHandler referenceHandler = (ReferenceHandler) fieldHandler;

				ReferenceHandler associatedReference = referenceHandler.getAssociatedReference();
				if (associatedReference != null)
				{
					partnerName = associatedReference.getName();
				}
			}

			// The partner is searched by name only when the field's own name found nothing and an
			// associated reference exists.
			if ((fRole == null) && (partnerName != null))
			{
				// try to find partner reference by name
				for (Iterator<? extends FRole> itRoles = target.iteratorOfRoles(); itRoles
						.hasNext();)
				{
					FRole role = itRoles.next();

					if (partnerName.equals(role.getPartnerRole().getName()))
					{
						fRole = role;
						fRolePartner = role.getPartnerRole();
						break;
					}
				}
			}

			// if no such role was found, create a new one
			if (fRole == null)
			{
				fRole = this.project.getFromFactories(FRole.class).create();
				fRole.setName(fieldHandler.getName());
				fRole.setTarget(target);

				fRolePartner = this.project.getFromFactories(FRole.class).create();
				fRolePartner.setTarget(fClass);
				if (partnerName != null)
				{
					fRolePartner.setName(partnerName);
				}
				else
				{
					// With no associated reference, the new role has no partner name and gets
					// adornment 3.
					fRole.setAdornment(3);
				}
				FAssoc assoc = this.project.getFromFactories(FAssoc.class).create();
				assoc.setName(fieldHandler.getName());
				// The field's role is always the right role of a new association, and the partner
				// is the left.
				assoc.setLeftRole(fRolePartner);
				assoc.setRightRole(fRole);

				if (diagram != null)
				{
					diagram.addToElements(assoc);
				}
			}

			// separate check for the pluralized annotation, which affects only fRole
			boolean pluralized = false;
			for (Iterator<Annotation> it = fieldHandler.iteratorOfAnnotations(); it.hasNext();)
			{
				Annotation annotation = it.next();

				if (IncludeClassUtil.PLURALIZED_ANNOTATION.equals(annotation.getName()))
				{
					pluralized = true;
					break;
				}
			}
			FStereotype stereotype = this.project.getFromFactories(FStereotype.class)
					.getFromProducts(IncludeClassUtil.PLURALIZED_ANNOTATION);
			if (pluralized)
			{
				fRole.addToStereotypes(stereotype);
			}
			else
			{
				// The stereotype is removed when the annotation is absent, so dropping the
				// annotation is reflected on re-sync.
				fRole.removeFromStereotypes(stereotype);
			}

			// only update role stereotypes, adornment etc. for reference handlers, not for
			// simple field handlers
			if (fieldHandler instanceof ReferenceHandler)
			{
				ReferenceHandler referenceHandler = (ReferenceHandler) fieldHandler;

				// 1. fRole is the current role corresponding to the reference handler
				// 2. fRolePartner is the partner role
				this.updateRoles(fRole, fRolePartner, referenceHandler);

				// do the same a second time with the roles the other way around
				ReferenceHandler associatedReference = referenceHandler.getAssociatedReference();
				if (associatedReference != null)
				{
					// The opposite reference is applied with the roles swapped, so both ends get
					// adornment and cardinality.
					this.updateRoles(fRolePartner, fRole, associatedReference);
				}
			}
			switch (fieldHandler.getVisibility())
			{
			case PACKAGE:
				fRole.setVisibility(3);
				break;
			case PRIVATE:
				fRole.setVisibility(0);
				break;
			case PROTECTED:
				fRole.setVisibility(2);
				break;
			case PUBLIC:
				fRole.setVisibility(1);
				break;
			}
			if (isTransient != null)
			{
				if (isTransient)
				{
					fRole.addToStereotypes(this.stereotype("transient"));
				}
				else
				{
					fRole.removeFromStereotypes(this.stereotype("transient"));
				}
			}
		}
	}

	/*
	 * Basic types and primitives usually require different names in the metamodel
	 */
	private static final Map<String, String> baseTypeNames;

	static
	{
		baseTypeNames = new HashMap<String, String>();
		baseTypeNames.put("long", "LongInteger");
		baseTypeNames.put("short", "ShortInteger");
		baseTypeNames.put("char", "Character");
		baseTypeNames.put("boolean[]", "BooleanArray");
		baseTypeNames.put("int[]", "IntegerArray");
		baseTypeNames.put("String[]", "StringArray");
		baseTypeNames.put("byte[]", "ByteArray");
		baseTypeNames.put("short[]", "ShortIntegerArray");
		baseTypeNames.put("long[]", "LongIntegerArray");
		baseTypeNames.put("double[]", "DoubleArray");
		baseTypeNames.put("float[]", "FloatArray");
		baseTypeNames.put("char[]", "CharacterArray");
	}

	/**
	 * Mapped names are translated first. For example "int[]" becomes "IntegerArray" and "long"
	 * becomes "LongInteger". Null is returned when the factory holds no product of that name.
	 */
	private FBaseType getBaseType(String name)
	{
		FFactory<FBaseType> baseTypeFactory = this.project.getFromFactories(FBaseType.class);
		if (IncludeClassUtil.baseTypeNames.containsKey(name))
		{
			name = IncludeClassUtil.baseTypeNames.get(name);
		}

		if (baseTypeFactory.hasKeyInProducts(name))
		{
			return baseTypeFactory.getFromProducts(name);
		}
		return null;
	}

	/**
	 * Apply modifications of a given {@link ReferenceHandler} to the corresponding {@link FRole},
	 * as well as the partner {@link FRole}.
	 * 
	 * @param role
	 *            current role.
	 * @param partner
	 *            current partner role.
	 * @param referenceHandler
	 *            the reference handler for the current role.
	 * @throws ClassNotFoundException
	 */
	private void updateRoles(FRole role, FRole partner, ReferenceHandler referenceHandler)
			throws ClassNotFoundException
	{
		switch (referenceHandler.getAdornment())
		{
		case AGGREGATION:
			partner.setAdornment(1);
			break;
		case COMPOSITION:
			partner.setAdornment(2);
			break;
		case USAGE:
			role.addToStereotypes(this.stereotype("usage"));
		// USAGE falls through on purpose. It adds the usage stereotype to the role and also clears
		// the partner's adornment to 0, like NONE.
		case NONE:
			partner.setAdornment(0);
			break;
		case PARENT:
			// An adornment already set on the role is kept. Only an unset role (0) is marked with
			// 1.
			if (role.getAdornment() == 0)
			{
				role.setAdornment(1);
			}
			break;
		}
		ReferenceHandler.ReferenceKind kind = referenceHandler.getReferenceKind();
		if (kind == ReferenceHandler.ReferenceKind.UNKNOWN)
		{
			// An UNKNOWN kind is inferred from the handler type. The qualified types are tested
			// before the plain and collection types, so a handler matching both gets a qualified
			// kind.
			if (referenceHandler instanceof QualifiedCollectionFieldHandler)
			{
				kind = ReferenceHandler.ReferenceKind.QUALIFIED_TO_MANY;
			}
			else if (referenceHandler instanceof QualifiedValueFieldHandler)
			{
				kind = ReferenceHandler.ReferenceKind.QUALIFIED_TO_ONE;
			}
			else if (referenceHandler instanceof PlainFieldHandler)
			{
				kind = ReferenceHandler.ReferenceKind.TO_ONE;
			}
			else if (referenceHandler instanceof CollectionFieldHandler)
			{
				kind = ReferenceHandler.ReferenceKind.TO_MANY;
			}
		}
		switch (kind)
		{
		case ATTRIBUTE:
			role.setCard(role.getProject().getFromFactories(FCardinality.class).getFromProducts(
					"0..1"));
			System.err.println("Warning: Attribute annotation found for non-primitive type: "
					+ referenceHandler);
			break;
		case QUALIFIED_TO_MANY:
			this.addQualifier(partner, role);
		case TO_MANY:
			role.setCard(role.getProject().getFromFactories(FCardinality.class).getFromProducts(
					"0..*"));
			break;
		// Falls through to TO_ONE. The partner gets a qualifier and adornment 4, then the role
		// gets "0..1".
		case QUALIFIED_TO_ONE:
			this.addQualifier(partner, role);
		case TO_ONE:
			role.setCard(role.getProject().getFromFactories(FCardinality.class).getFromProducts(
					"0..1"));
			break;
		}
		if (referenceHandler instanceof QualifiedFieldHandler)
		{
			try
			{
				QualifiedFieldHandler qualifiedFieldHandler = (QualifiedFieldHandler) referenceHandler;
				partner
						.getQualifier()
						.setType(
								this.findType(qualifiedFieldHandler.getKeyType().getName(), null,
										this.foundClasses, false));
				partner.getQualifier().setName(qualifiedFieldHandler.getKeyName());
			}
			catch (UnsupportedOperationException e)
			{
				// no such information, ignore
			}
		}
		if ((role.getAttrName() != null) && (partner.getAttrName() != null))
		{
			this.updateSuperClassRoles(role.getTarget(), role, partner);
		}
	}

	private void addQualifier(FRole partner, FRole role)
	{
		if (partner.getQualifier() == null)
		{
			partner.setQualifier(role.getProject().getFromFactories(FQualifier.class).create());
			// The default qualifier name is used until updateRoles sets the key name from a
			// QualifiedFieldHandler.
			partner.getQualifier().setName("q");
		}
		// This runs after the adornment switch in updateRoles. On a qualified reference it
		// replaces any aggregation (1) or composition (2) set on the partner.
		partner.setAdornment(4);
	}

	/**
	 * Merge the unnamed associations of the superclasses of the specified target class that
	 * match the given role and partner role names.
	 * 
	 * @param target
	 *            the target class to iterate over the superclasses from.
	 * @param role
	 *            the role.
	 * @param partner
	 *            the partner role.
	 */
	private void updateSuperClassRoles(FClass target, FRole role, FRole partner)
	{
		String attrName = role.getAttrName();
		String partnerName = partner.getAttrName();

		for (Iterator<? extends FClass> it = target.iteratorOfSuperClasses(); it.hasNext();)
		{
			FClass superClass = it.next();

			for (Iterator<? extends FRole> itr = superClass.iteratorOfRoles(); itr.hasNext();)
			{
				FRole superRole = itr.next();
				if (attrName.equals(superRole.getAttrName())
						&& (superRole.getPartnerRole().getName() == null))
				{
					FClass superPartner = superRole.getPartnerRole().getTarget();
					if (partner.getTarget().isChildOf(superPartner))
					{
						for (Iterator<? extends FRole> itspr = superPartner.iteratorOfRoles(); itspr
								.hasNext();)
						{
							FRole superPartnerRole = itspr.next();
							if (partnerName.equals(superPartnerRole.getAttrName())
									&& (superPartnerRole.getPartnerRole().getName() == null))
							{
								FAssoc assoc = superRole.getAssoc();
								FAssoc oldAssoc = superPartnerRole.getAssoc();
								if (assoc.getRightRole() == superRole)
								{
									assoc.setLeftRole(superPartnerRole);
								}
								else
								{
									assoc.setRightRole(superPartnerRole);
								}
								oldAssoc.removeYou();
							}
						}
					}
				}
			}
			this.updateSuperClassRoles(superClass, role, partner);
		}
	}

	public FeatureAccessModule getModule()
	{
		return this.module;
	}
}
