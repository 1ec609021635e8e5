/*
 * Base shape that reads layout values (insets, z-order, offset, indent, alignment) from its record
 * and links the shape to an ImageEngineFactory group held by its sheet. loadRecord lazily builds a
 * ShapeGroup container from record property -4083. getGroup then uses locateGroup to find the
 * matching factory among the sheet's groups, either by a GroupRecord index or by a position
 * property. getOrCreateGroup builds a fresh three-record group when none is found. The group and
 * shapeGroup caches are shared by these methods and cleared by release; attach must set the sheet
 * first, because locateGroup reads it.
 */
package app.shape;

import app.record.RecordType;
import app.record.IndexRecord;
import app.record.IndentProperty;
import app.record.LevelProperty;
import app.record.ShapeRecord;
import app.record.ShapeGroup;
import app.record.DataRecord;
import app.record.GroupRecord;
import app.record.RecordContainer;
import app.record.ParentRecord;
import app.record.PictureRecord;

import app.property.IntValue;
import app.property.TimeUtils;
import app.property.GroupData;
import app.property.Property;

import app.color.PropertyUtils;

public abstract class AbstractShape extends BaseShape {
	/**
	 * Cached factory; null until located or created, and reset to null by release.
	 */
	protected ImageEngineFactory group;
	/**
	 * Cached container built from the record; null while the record has no -4083 property.
	 */
	protected ShapeGroup shapeGroup;

	@Override
	public void attach(Sheet sheet) {
		// Stored before the group lookup, since locateGroup reads the sheet through getParent and
		// document.
		document = sheet;

		ImageEngineFactory factory = getGroup();

		if (factory != null) {
			factory.attachSheet(document);
			
			app.binding.ShapeBinding[] bindings = factory.getBindings();

			for (int i = 0; i < bindings.length; i++) {
				bindings[i].setContext(document.getContext());
			}
		}
	}

	/**
	 * Unlike the public constructors, this one leaves record creation to the superclass.
	 */
	protected AbstractShape(app.property.ShapeParent parent, ShapeContext context) {
		super(parent, context);
	}

	public AbstractShape(ShapeContext context) {
		super(null, context);

		// The flag passed is true only when the context is a ShapeSource.
		this.record = createRecord(context instanceof ShapeSource);
	}

	/**
	 * With a null context the instanceof test fails, so createRecord receives false.
	 */
	public AbstractShape() {
		this(null);
	}

	public ImageEngineFactory getOrCreateGroup() {
		// Reuses the container loaded from the record, or starts an empty one.
		if ((shapeGroup = this.loadRecord()) == null) {
			shapeGroup = new ShapeGroup();
		}

		// Runs only when lookup fails, so repeated calls return the same factory.
		if ((group = this.getGroup()) == null) {
			ParentRecord parentRecord = new ParentRecord();

			parentRecord.setContainer(shapeGroup);
			shapeGroup.add(parentRecord);

			DataRecord dataRecord = new DataRecord();

			shapeGroup.add(dataRecord);

			IndexRecord indexRecord = new IndexRecord(0);

			shapeGroup.add(indexRecord);

			group = new ImageEngineFactory(parentRecord, dataRecord, indexRecord);
			// Holds the same three instances, in the order parent, data, index.
			group.properties = new ShapeRecord[] { parentRecord, dataRecord, indexRecord };
			group.setName("");

			// Copies the container's content, now including the three new records, into the
			// shape's record.
			record.setContent(shapeGroup.getContent());
			
			// The hook fires only for newly created groups, not for located ones.
			onGroupAttached(group);
		}

		return group;
	}

	/**
	 * When property -4083 is absent this returns null, and later calls read the record again.
	 */
	protected ShapeGroup loadRecord() {
		if (shapeGroup == null) {
			GroupData groupData = (GroupData) PropertyUtils.get(record, -4083);

			if (groupData != null) {
				shapeGroup = new ShapeGroup(groupData);
			}
		}

		return shapeGroup;
	}

	/**
	 * Option 0x84 of property -4085, divided by 12700; the default 45720 gives 3.6.
	 */
	public float getBottomInset() {
		IntValue option = (IntValue) PropertyUtils.find(
				(Property) PropertyUtils.get(record, -4085), 0x84);

		int inset = (option == null ? 45720 : option.getValue());

		return inset / 12700.0f;
	}

	/**
	 * Default 91440 / 12700 = 7.2; the right inset uses the same default.
	 */
	public float getLeftInset() {
		IntValue option = (IntValue) PropertyUtils.find(
				(Property) PropertyUtils.get(record, -4085), 0x81);

		int inset = (option == null ? 91440 : option.getValue());

		return inset / 12700.0f;
	}

	public float getRightInset() {
		IntValue option = (IntValue) PropertyUtils.find(
				(Property) PropertyUtils.get(record, -4085), 0x83);

		int inset = (option == null ? 91440 : option.getValue());

		return inset / 12700.0f;
	}

	public float getTopInset() {
		IntValue option = (IntValue) PropertyUtils.find(
				(Property) PropertyUtils.get(record, -4085), 0x82);

		int inset = (option == null ? 45720 : option.getValue());

		return inset / 12700.0f;
	}

	/**
	 * Returns the alignment code of the first alignment record found, or -1.
	 */
	public byte getAlignment() {
		// The first non-null record with an alignment type decides the result: center 1, left 2,
		// right 3, distributed 4, justify 5.
		RecordContainer container = this.loadRecord();

		if (container != null) {
			ShapeRecord[] properties = container.getRecords();

			for (int i = 0; i < properties.length; i++) {
				ShapeRecord property = properties[i];

				if (property != null) {
					long type = property.getType();

					if (type == RecordType.TEXT_ALIGN_CENTER.id) {
						return 1;
					}

					if (type == RecordType.TEXT_ALIGN_LEFT.id) {
						return 2;
					}

					if (type == RecordType.TEXT_ALIGN_RIGHT.id) {
						return 3;
					}

					if (type == RecordType.TEXT_ALIGN_JUSTIFY.id) {
						return 5;
					}

					if (type == RecordType.TEXT_ALIGN_DISTRIBUTED.id) {
						return 4;
					}
				}
			}
		}

		return -1;
	}

	public IndentProperty getIndentProperty() {
		return (IndentProperty) this.getProperty(RecordType.INDENT.id);
	}

	/**
	 * An indent property takes precedence over a level property; 0 when neither exists.
	 */
	public int getIndentLevel() {
		IndentProperty indentProperty = this.getIndentProperty();

		if (indentProperty != null) {
			return indentProperty.getValue();
		}

		LevelProperty levelProperty = (LevelProperty) this
				.getProperty(RecordType.LEVEL.id);

		if (levelProperty != null) {
			return levelProperty.getValue();
		}

		return 0;
	}

	public String getName() {
		ImageEngineFactory group = this.getGroup();

		return (group == null ? null : group.getName());
	}

	public ImageEngineFactory getGroup() {
		if (group == null) {
			this.locateGroup();
		}

		return group;
	}

	public String getText() {
		return PropertyUtils.getText(record);
	}

	/**
	 * Without option 0x87 the value falls back: 0 when there is no group. If the sheet and an
	 * indent property exist, it uses the z-order of the sheet's shape with the group's type id.
	 * Otherwise it returns 1 for type 0 or 6 and 0 for any other type.
	 */
	public int getZOrder() {
		IntValue option = (IntValue) PropertyUtils.find((Property) PropertyUtils
				.get(record, -4085), 0x87);

		if (option == null) {
			ImageEngineFactory engine = getGroup();

			if (engine == null) {
				return 0;
			}

			int id = engine.getType();

			Sheet parent = getParent().getSheet();

			AbstractShape shape = (parent != null && this.getIndentProperty() != null ? parent
					.getShape(id)
					: null);

			if (shape != null) {
				return shape.getZOrder();
			} else {
				return (id == 0 || id == 6 ? 1 : 0);
			}
		}

		return option.getValue();
	}

	public int getOffset() {
		IntValue option = (IntValue) PropertyUtils.find(
				(Property) PropertyUtils.get(record, -4085), 0x85);

		return (option == null ? 0 : option.getValue());
	}

	/**
	 * Leaves group null when nothing matches, so getGroup searches again on its next call.
	 */
	protected void locateGroup() {
		RecordContainer container = this.loadRecord();
		Sheet sheet = this.getParent();

		if (sheet == null || container == null) {
			return;
		}

		ShapeRecord[] images = container.getRecords();
		GroupRecord groupRecord = null;

		// Only the first GroupRecord is used.
		for (int i = 0; i < images.length; i++) {
			if (images[i] instanceof GroupRecord) {
				groupRecord = (GroupRecord) images[i];

				break;
			}
		}

		ImageEngineFactory[] engines = document.getGroups();

		if (groupRecord != null) {
			int index = groupRecord.getIndex();

			for (int i = 0; i < engines.length; i++) {
				// An indexed match also needs a negative position.
				if (engines[i].getId() == index && engines[i].getPosition() < 0) {
					group = engines[i];

					break;
				}
			}
		} else {
			// Without a GroupRecord, the factory whose position equals property -4086 is chosen.
			int position = ((TimeUtils) record
					.getRecordProperty((short) -4086)).getValue();

			if (engines != null) {
				for (int i = 0; i < engines.length; i++) {
					if (engines[i].getPosition() == position) {
						group = engines[i];

						break;
					}
				}
			}
		}

		if (group != null) {
			// Adopts the first PictureRecord when the group has none yet.
			for (int i = 0; i < images.length; i++) {
				if (group.picture == null) {
					if (images[i] instanceof PictureRecord) {
						group.picture = (PictureRecord) images[i];
					}
				}

				// share the group's record instances for matching types
				for (ShapeRecord j : group.getRecords()) {
					// When several group records share a type, the last one checked ends up in the
					// slot.
					if (images[i].getType() == j.getType()) {
						images[i] = j;
					}
				}
			}
		}
	}

	/**
	 * Empty by default; subclasses may override it.
	 */
	protected void onGroupAttached(ImageEngineFactory group) {
	}

	@Override
	public void release() {
		// Both caches are nulled, so a later getGroup or loadRecord rebuilds them from the record.
		super.release();

		if (group != null) {
			group.dispose();
			group = null;
		}

		if (shapeGroup != null) {
			shapeGroup.dispose();
			shapeGroup = null;
		}
	}

	/**
	 * Only the first binding receives the index; does nothing without a group.
	 */
	public void setIndex(int index) {
		ImageEngineFactory engineFactory = this.getGroup();

		if (engineFactory != null) {
			app.binding.ShapeBinding[] bindings = engineFactory.getBindings();

			bindings[0].setIndex(index);
		}
	}

	/**
	 * Writes option 0x87, the same value getZOrder reads back.
	 */
	public void setLevel(int level) {
		this.setProperty((short) 0x87, level);
	}

	/**
	 * Read back by getOffset.
	 */
	public void setOffset(int offset) {
		this.setProperty((short) 0x85, offset);
	}

	@Override
	public Sheet getParent() {
		// Returns the sheet stored by attach.
		return document;
	}
}
