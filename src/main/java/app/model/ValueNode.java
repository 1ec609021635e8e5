/*
 * A leaf tree node that pairs a name, passed to LeafNode, with a fixed Value; it reports no parts
 * and describes itself by its text.
 */
package app.model;

import tree.HasText;
import tree.HasValue;
import tree.LeafNode;
import values.Value;

public class ValueNode extends LeafNode implements HasText, HasValue {

    protected final Value value;

    public ValueNode(Value name, Value value) {
        super(name);
        this.value = value;
    }

    @Override
    protected String paramString() {
      return "text=" + getText();
    }

    public Value getValue() {
        return value;
    }

    @Override
    public Value[] getParts() {
        return NO_PARTS;
    }
}
