/*
 * Turns one spreadsheet cell element from XML into a Cell record. convertCell first asks
 * hasCellValue whether a record is needed, maps the "t" attribute to a value type, reads the
 * location from the "r" reference and the style from "s" or the manager's default, then stores the
 * "v" value by type. Shared string entries that are XML nodes are rebuilt as a text body by
 * buildTextBody, which drives buildRuns and appendTextLines through the fields currentRun,
 * currentText, currentRunProps and charOffset. These fields only hold state during one
 * buildTextBody call and are reset at its end.
 */
package app.sheet;

import java.util.Iterator;
import java.util.List;

import k6.AttributeManager;
import k6.AttributeMap;
import k6.Attributes;
import k6.DbHolder;
import k6.Paragraph;
import k6.TextElement;

import o5.ParagraphStyler;
import o5.RunStyler;

import app.store.Cell;
import app.store.DeviceManager;
import app.store.Layer;
import app.store.ResourceStore;

import s3.XmlNode;

import x6.ReferenceParser;

/**
 * Helper class to convert a cell defined in the XML format into a binary cell record.
 */
public class CellConverter {

  /**
   * One instance serves all callers, so its text-building fields are shared: two text bodies built
   * at the same time would work on the same fields.
   */
  private static CellConverter instance = new CellConverter();

  public static CellConverter getInstance() {
    return(instance);
  }

  /**
   * Returns true for cells that have a type, a value or a style that needs a cell.
   */
  private boolean hasCellValue(DeviceManager manager, XmlNode cellElement) {
    // Any "t" attribute or "v" child is enough, whatever its value.
    if(cellElement.getAttribute("t") != null) {
      return(true);
    }
    if(cellElement.getChild("v") != null) {
      return(true);
    }
    ResourceStore resources = manager.getResources();
    if(cellElement.getAttribute("s") != null) {
      // the style is a direct index so we can check tile
      int municap = Integer.parseInt(cellElement.getAttribute("s"));
      // The cell is kept when ResourceStore.isEmptyTile reports true for the tile at that index.
      if(ResourceStore.isEmptyTile(resources.getTile(municap))) {
        return(true);
      }
    } else {
      // the location is read from the cell reference
      String name = cellElement.getAttribute("r");
      // the style can be based on a column or row so we
      // need to verify both
      int colNumb = ReferenceParser.getInstance().getColumn(name);
      int rowCell = ReferenceParser.getInstance().getRow(name);
      // The layer is looked up by the row number, so the variable named column holds the row's
      // layer. A missing layer skips this check.
      Layer column = manager.findLayer(rowCell);
      if(column != null && ResourceStore.isEmptyTile(resources.getTile(column.getTileIndex()))) {
        return(true);
      }
      // The column number itself is passed as the tile index here.
      if(ResourceStore.isEmptyTile(resources.getTile(colNumb))) {
        return(true);
      }
    }
    return(false);
  }

  private short parseCellType(String type) {
    short valueType = 2; // default for other types
    // Matching ignores case, and a missing type counts as "n". For example, "e" falls through to 2
    // and "B" gives 0.
    if((type == null) || type.equalsIgnoreCase("n")) {
      valueType = 1;
    } else if(type.equalsIgnoreCase("b")) {
      valueType = 0;
    } else if(type.equalsIgnoreCase("s")) {
      valueType = 3;
    } else if(type.equalsIgnoreCase("str")) {
      valueType = 4;
    } else if(type.equalsIgnoreCase("inlineStr")) {
      valueType = 5;
    }
    return valueType;
  }

  /**
   * Working state for the text body being built: the leaf added last, the open paragraph, its
   * attribute map, and the running character offset from which every leaf and paragraph boundary
   * is taken.
   */
  private TextElement currentText;
  private Paragraph currentRun;
  private AttributeMap currentRunProps;
  private int charOffset = 0;

  private DbHolder buildTextBody(Cell cell, XmlNode content) {
    DbHolder diffract = new DbHolder();
    diffract.setStartOffset(0L);
    Attributes properties = diffract.getAttributes();

    // Left and right margins are 30, since Math.round(30.0F) is 30; top and bottom margins are 0.
    AttributeManager.getInstance().setPageMarginLeft(properties, Math.round(30.0F));
    AttributeManager.getInstance().setPageMarginRight(properties, Math.round(30.0F));
    AttributeManager.getInstance().setPageMarginTop(properties, 0);
    AttributeManager.getInstance().setPageMarginBottom(properties, 0);
    byte wrapping = 0;
    short valueType = cell.getData().getValueType();
    // Value types 1, 2 and 3 pass through as the vertical alignment byte; any other type gives 0.
    switch(valueType) {
    case 1:
      wrapping = 1;
      break;
    case 2:
      wrapping = 2;
      break;
    case 3:
      wrapping = 3;
      break;
    }
    AttributeManager.getInstance().setPageVerticalAlign(properties, wrapping);
    // The data level is handed to buildRuns as the style index for every run.
    short level = cell.getData().getLevel();
    charOffset = 0;
    // The first paragraph must exist before buildRuns runs, because it appends leaves to
    // currentRun. buildRuns may close it and leave a later paragraph open, and that open one is
    // the paragraph appended below.
    currentRun = new Paragraph();
    currentRun.setStartOffset(charOffset);
    currentRunProps = new AttributeMap();
    ParagraphStyler.getInstance().setParagraphAttributes(cell.getData(), currentRun.getAttributes(), currentRunProps);
    currentRun = buildRuns(cell, diffract, content, level);
    currentRun.setEndOffset(charOffset);
    diffract.appendParagraph(currentRun, 0L);
    diffract.setEndOffset(charOffset);

    // Resetting means a later call does not start with a leftover leaf, which buildRuns would
    // otherwise extend with a newline.
    charOffset = 0;
    // clear the state kept while the text body is built
    currentRun = null;
    currentRunProps = null;
    currentText = null;
    return(diffract);
  }

  private Paragraph buildRuns(Cell dsc, DbHolder diffracts, XmlNode readObject, int fontIdx) {
    ResourceStore rs = dsc.getManager().getResources();
    List<XmlNode> children = readObject.getChildren();
    boolean singleLine = !dsc.getData().isRich();
    // An element with no children still yields one paragraph holding a single "\n" leaf with no
    // run properties, spanning offsets 0 to 1.
    if(children.size() == 0) {
      currentText = new TextElement("\n");
      RunStyler.getInstance().setRunAttributes(rs, fontIdx, null, currentText.getAttributes(), currentRunProps);
      currentText.setStartOffset(charOffset);
      currentText.setEndOffset(++charOffset);
      currentRun.appendLeaf(currentText);
      return(currentRun);
    }
    // Only "r" children with a non-empty "t" child add text; all other children are ignored.
    for(Iterator<XmlNode> iter = children.iterator(); iter.hasNext();) {
      XmlNode rtElem = iter.next();
      if(rtElem.getName().equalsIgnoreCase("r")) {
        XmlNode textElem = rtElem.getChild("t");
        if(textElem != null) { // runs without a text element are skipped
          String textValue = textElem.getText();
          if(textValue.length() > 0) {
            // For data that is not rich, newlines are dropped, so "a\nb" becomes the single leaf
            // "ab" of length 2.
            if(singleLine) {
              // need to ensure that the text does not have any new lines
              String text = textValue.replace("\n", "");
              currentText = new TextElement(text);
              RunStyler.getInstance().setRunAttributes(rs, fontIdx, rtElem.getChild("rPr"), currentText.getAttributes(), currentRunProps);
              currentText.setStartOffset(charOffset);
              charOffset += text.length();
              currentText.setEndOffset(charOffset);
              currentRun.appendLeaf(currentText);
            } else if(!textValue.contains("\n")) {
              currentText = new TextElement(textValue);
              RunStyler.getInstance().setRunAttributes(rs, fontIdx, rtElem.getChild("rPr"), currentText.getAttributes(), currentRunProps);
              currentText.setStartOffset(charOffset);
              charOffset += textValue.length();
              currentText.setEndOffset(charOffset);
              currentRun.appendLeaf(currentText);
            } else {
              // Text containing newlines is spread over several paragraphs, and currentRun is left
              // as the last, still open paragraph.
              appendTextLines(dsc, diffracts, fontIdx, rtElem, textValue);
            }
          }
        }
      }
    }
    // The last leaf gets a closing newline, and charOffset grows by one so the end offsets set by
    // buildTextBody include it. After text ending in "\n", currentText is null and nothing is
    // added.
    if(currentText != null) {
      currentText.setText(currentText.getText(null) + "\n");
      charOffset++;
    }
    return(currentRun);
  }

  /**
   * Adds a text holding new lines, closing the current paragraph at the line ends.
   */
  private void appendTextLines(Cell cell, DbHolder holder, int styleIndex, XmlNode rtElem, String text) {
    ResourceStore rs = cell.getManager().getResources();
    // The recursion ends on an empty remainder.
    if(text == null || text.length() == 0)
      return;

    int len = text.length();

    // A leading newline closes the open paragraph. It extends the last leaf's text when there is
    // one, or else adds a "\n" leaf. A fresh paragraph is then opened and the rest of the text is
    // handled recursively.
    if(text.charAt(0) == '\n') {
      if(currentText != null) {
        currentText.setText(currentText.getText(null) + "\n");
        ++charOffset;
      } else {
        currentText = new TextElement("\n");
        RunStyler.getInstance().setRunAttributes(rs, styleIndex, rtElem.getChild("rPr"), currentText.getAttributes(), currentRunProps);
        currentText.setStartOffset(charOffset);
        currentText.setEndOffset(++charOffset);
        currentRun.appendLeaf(currentText);
      }
      currentRun.setEndOffset(charOffset);
      holder.appendParagraph(currentRun, 0L);
      currentText = null;
      text = text.substring(1);
      currentRun = new Paragraph();
      currentRun.setStartOffset(charOffset);
      currentRunProps = new AttributeMap();
      ParagraphStyler.getInstance().setParagraphAttributes(cell.getData(), currentRun.getAttributes(), currentRunProps);
      appendTextLines(cell, holder, styleIndex, rtElem, text);
    } else if(text.charAt(len - 1) == '\n') {
      currentText = new TextElement(text.substring(0, text.indexOf("\n") + 1));
      RunStyler.getInstance().setRunAttributes(rs, styleIndex, rtElem.getChild("rPr"), currentText.getAttributes(), currentRunProps);
      currentText.setStartOffset(charOffset);
      charOffset += currentText.getText(null).length();
      currentText.setEndOffset(charOffset);
      currentRun.appendLeaf(currentText);
      currentRun.setEndOffset(charOffset);
      holder.appendParagraph(currentRun, 0L);
      currentText = null;
      currentRun = new Paragraph();
      currentRun.setStartOffset(charOffset);
      currentRunProps = new AttributeMap();
      ParagraphStyler.getInstance().setParagraphAttributes(cell.getData(), currentRun.getAttributes(), currentRunProps);
      appendTextLines(cell, holder, styleIndex, rtElem, text.substring(text.indexOf("\n") + 1));
    } else {
      // Otherwise the text is split on newlines. For "a\nb\nc", parts is [a, b, c]: "a\n" ends the
      // open paragraph, "b\n" fills a paragraph of its own, and "c" starts a new paragraph.
      String[] parts = text.split("\n");
      int size = parts.length;
      String lineEnd = parts[0] + "\n";
      currentText = new TextElement(lineEnd);
      RunStyler.getInstance().setRunAttributes(rs, styleIndex, rtElem.getChild("rPr"), currentText.getAttributes(), currentRunProps);
      currentText.setStartOffset(charOffset);
      charOffset += lineEnd.length();
      currentText.setEndOffset(charOffset);
      currentRun.appendLeaf(currentText);
      currentRun.setEndOffset(charOffset);
      holder.appendParagraph(currentRun, 0L);
      int i = 1;
      int last = size - 1;
      while(i < last) {
        currentRun = new Paragraph();
        currentRun.setStartOffset(charOffset);
        currentRunProps = new AttributeMap();
        ParagraphStyler.getInstance().setParagraphAttributes(cell.getData(), currentRun.getAttributes(), currentRunProps);
        lineEnd = parts[i] + "\n";
        currentText = new TextElement(lineEnd);
        RunStyler.getInstance().setRunAttributes(rs, styleIndex, rtElem.getChild("rPr"), currentText.getAttributes(), currentRunProps);
        currentText.setStartOffset(charOffset);
        charOffset += lineEnd.length();
        currentText.setEndOffset(charOffset);
        currentRun.appendLeaf(currentText);
        currentRun.setEndOffset(charOffset);
        holder.appendParagraph(currentRun, 0L);
        i++;
      }
      // This last paragraph is not appended here; it stays open for later runs and is appended by
      // appendTextLines or buildTextBody.
      currentRun = new Paragraph();
      currentRun.setStartOffset(charOffset);
      currentRunProps = new AttributeMap();
      ParagraphStyler.getInstance().setParagraphAttributes(cell.getData(), currentRun.getAttributes(), currentRunProps);
      String end = parts[last];
      currentText = new TextElement(end);
      RunStyler.getInstance().setRunAttributes(rs, styleIndex, rtElem.getChild("rPr"), currentText.getAttributes(), currentRunProps);
      currentText.setStartOffset(charOffset);
      charOffset += end.length();
      currentText.setEndOffset(charOffset);
      currentRun.appendLeaf(currentText);
    }
  }

  public Cell convertCell(DeviceManager manager, XmlNode cellElement) {
    // cells without a type, a value or a needed style are not created
    if(!hasCellValue(manager, cellElement)) {
      return(null);
    }
    short valueType = parseCellType(cellElement.getAttribute("t"));
    Cell result;
    // Value types map to record kinds: boolean 0 becomes 4, number 1 becomes 0, and types 2 to 5
    // become 1.
    switch(valueType) {
      case 0:
        result = new Cell((short) 4);
        break;
      case 1:
        result = new Cell((short) 0);
        break;
      case 2:
      case 3:
      case 4:
      case 5:
        result = new Cell((short) 1);
        break;
      default:
        result = new Cell((short) 3);
    }
    // extract the cell location from the reference attribute
    String name = cellElement.getAttribute("r");
    result.setColumn(ReferenceParser.getInstance().getColumn(name));
    result.setRow(ReferenceParser.getInstance().getRow(name));
    ResourceStore rs = manager.getResources();
    // find the cell style index
    int styleIndex = (cellElement.getAttribute("s") != null) ? Integer.parseInt(cellElement.getAttribute("s")) : manager.getDefaultStyle(result.getType());
    result.setStyleIndex(styleIndex);
    XmlNode valueElement = cellElement.getChild("v");
    if (valueElement != null) {
      String value = valueElement.getText();
      // For shared strings the value is an index into the resources.
      if (valueType == 3) {
        // need to find the resource index for the String resource value;
        // rich text entries are replaced by a text body
        int index = Integer.parseInt(value);
        Object holder = rs.getObject(index);
        if (holder instanceof XmlNode) {
          // The manager must be set before buildTextBody, because buildRuns reads resources
          // through the cell's manager. The stored index then points to the new text body instead
          // of the XML node.
          result.setManager(manager);
          index = rs.addObject(buildTextBody(result, (XmlNode) holder));
        }
        result.setValue(index);
      } else if (valueType == 4 || valueType == 2) {
        // Strings of types 2 and 4 are added as new resource objects, and the cell keeps the
        // returned index.
        result.setValue(rs.addObject(value));
      } else if (valueType == 1) {
        result.setValue(Double.parseDouble(value));
      } else if (valueType == 0) {
        // Booleans are parsed as integers, so "1" gives true and "0" gives false.
        result.setValue(Integer.parseInt(value) != 0);
      } else {
        // Type 5 keeps the raw text of the "v" element.
        result.setValue(value);
      }
    }
    return (result);
  }
}
