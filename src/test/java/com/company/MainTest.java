/*
 * Opens the application's window once, finds its two text areas and two buttons by walking the
 * Main frame's content pane on the event thread, and keeps them in static fields that every test
 * shares. Each test puts text in the left area and presses a button through click, then reads the
 * right area; assemble joins those two steps. Each expected result is one four-digit hex word or
 * an error line per command, each line ending in a newline.
 */
package com.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Drives the window that Main.main opens: the left text area, the right one, and the buttons
 * "Assemble" and "Clear". Expected words are worked out by hand from the layout comments in
 * assembleIt.
 */
public class MainTest {

  /**
   * Set once by startWindow: the first scroll pane's text area found becomes source and a later
   * one becomes destination, so the roles follow component order in the content pane.
   */
  static JTextArea source;
  static JTextArea destination;
  static JButton assemble;
  static JButton clear;

  @BeforeClass
  public static void startWindow() throws Exception {
    // Main.main opens a real window, so a headless run fails here instead of skipping.
    assertTrue("needs a display, e.g. xvfb-run", !GraphicsEnvironment.isHeadless());
    Main.main(new String[0]);
    // The search runs on the event thread, and invokeAndWait blocks until it ends, so the fields
    // are set before any test reads them.
    EventQueue.invokeAndWait(new Runnable() {
      @Override
      public void run() {
        for (Frame frame : Frame.getFrames()) {
          if (frame instanceof Main) {
            for (Component component : ((Main) frame).getContentPane().getComponents()) {
              if (component instanceof JScrollPane) {
                // The viewport's view is cast to JTextArea; a scroll pane holding any other view
                // would throw ClassCastException.
                JTextArea area = (JTextArea) ((JScrollPane) component).getViewport().getView();
                if (source == null) {
                  source = area;
                } else {
                  destination = area;
                }
              } else if (component instanceof JButton) {
                JButton button = (JButton) component;
                // Buttons are matched by their exact label; a button that is not found leaves its
                // field null, and the first click on it then throws.
                if (button.getText().equals("Assemble")) {
                  assemble = button;
                } else if (button.getText().equals("Clear")) {
                  clear = button;
                }
              }
            }
          }
        }
      }
    });
  }

  /**
   * Setting the text and pressing the button in one event-thread task means the button's listeners
   * see the new text, and the result is in place when invokeAndWait returns.
   */
  static void click(final String text, final JButton button) throws Exception {
    EventQueue.invokeAndWait(new Runnable() {
      @Override
      public void run() {
        source.setText(text);
        button.doClick();
      }
    });
  }

  static String assemble(String text) throws Exception {
    click(text, assemble);
    return destination.getText();
  }

  @Test
  public void assembleWritesOneLinePerInputLine() throws Exception {
    // Blank lines add no output, and each semicolon starts a new command: five lines here give
    // four results.
    assertEquals("0B41\n6201\nError in syntax.\n1000\n",
        assemble("and r1, r2, r3\nlw r2, 1(r0);mul r1, r2, r3\n\n\nnop"));
    // A second press replaces the earlier result.
    assertEquals("8100\n", assemble("jump 100"));
    // Whitespace after a semicolon or before a line's mnemonic is not part of the command.
    assertEquals("0FC6\n0B41\n1000\n", assemble("srav r3, r3, r3; and r1, r2, r3\n  nop"));
  }

  @Test
  public void clearEmptiesBothBoxes() throws Exception {
    assemble("and r1, r2, r3");
    // The current text is passed back so that only the Clear button changes source.
    click(source.getText(), clear);
    assertEquals("", source.getText());
    assertEquals("", destination.getText());
  }

  @Test
  public void rTypeFunctionCodesAndRegisterPlaces() throws Exception {
    assertEquals("0B40\n0B41\n01C2\n0C83\n0604\n0545\n0FC6\n0387\n", assemble(
        "or r1, r2, r3\nand r1, r2, r3\nadd r3, r0, r1\nsub r2, r3, r0\n"
        + "sllv r0, r1, r2\nsrlv r1, r1, r1\nsrav r3, r3, r3\nslt r2, r0, r3"));
  }

  @Test
  public void nopSetsEveryBitWhateverCameBefore() throws Exception {
    assertEquals("0FC6\n1000\n", assemble("srav r3, r3, r3\nnop"));
  }

  @Test
  public void luiPutsItsRegisterInSixAndSeven() throws Exception {
    assertEquals("0FC6\n231F\n", assemble("srav r3, r3, r3\nlui r3, 1F"));
  }

  @Test
  public void immediateForms() throws Exception {
    assertEquals("3907\n43FF\n5E80\n", assemble("ori r1, r2, 7\naddi r3, r0, FF\nandi r2, r3, 80"));
  }

  @Test
  public void loadAndStoreTakeOffsetAndRegisterInParentheses() throws Exception {
    assertEquals("6201\n7D2C\n", assemble("lw r2, 1(r0)\nsw r1, 2C(r3)"));
    assertEquals("0FC6\n6201\n", assemble("srav r3, r3, r3\nlw r2, 1 (r0)"));
  }

  @Test
  public void jumpTakesATwelveBitTarget() throws Exception {
    assertEquals("8ABC\n", assemble("jump ABC"));
  }

  @Test
  public void branchesPutFirstRegisterInFourAndFive() throws Exception {
    assertEquals("9610\nAC04\n", assemble("beq r1, r2, 10\nbne r3, r0, 4"));
  }

  @Test
  public void wideImmediateKeepsItsLowDigits() throws Exception {
    // "1FF" gives FF and "1ABC" gives ABC, so only the low digits are kept.
    assertEquals("40FF\n8ABC\n", assemble("addi r0, r0, 1FF\njump 1ABC"));
  }

  @Test
  public void badLinesGiveTheErrorLine() throws Exception {
    assertEquals("Error in syntax.\nError in syntax.\nError in syntax.\n",
        assemble("mul r1, r2, r3\nadd r1, r2\naddi r1, r2, G1"));
    // Empty input still gives one error line rather than empty output.
    assertEquals("Error in syntax.\n", assemble(""));
    // A register that is not r0 to r3 gives the error line, not the previous line's bits.
    assertEquals("0FC6\nError in syntax.\n", assemble("srav r3, r3, r3\nadd R1, r2, r3"));
  }
}
