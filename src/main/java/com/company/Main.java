/*
 * Translates assembly instructions typed into a Swing window into 16-bit machine words shown as
 * four hex digits. The Assemble handler splits the source text at semicolons and newlines, trims
 * each piece and stores it in the static input. It then calls assembleIt, which fills the static
 * output array with one '0' or '1' character per bit, index 0 being the most significant. The
 * handler parses that array as binary and prints it in hex. A bit left as '*', a missing operand
 * or a bad hex immediate raises an exception that the handler turns into an error line, so each
 * piece yields one output line.
 */
package com.company;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Window holding the source area, the read-only result area and two buttons; assembler state lives
 * in static fields that the Assemble handler and assembleIt read and write in turn, one line at a
 * time on the event thread.
 */
public class Main extends JFrame {

  /**
   * Content pane with a null layout, so every child is placed by explicit coordinates set in the
   * constructor.
   */
  static JPanel mainPanel;

  /**
   * Current instruction, already trimmed; the handler sets it immediately before each assembleIt
   * call, and assembleIt reads nothing else.
   */
  static String input;

  /**
   * Sixteen bit characters of the word being built, index 0 the highest bit, because the handler
   * passes new String(output) to parseInt with radix 2; allocated once in main and reused for
   * every line.
   */
  static char[] output;


  /**
   * Encodes input into output with a fixed layout: index 0 to 3 hold the opcode; register operands
   * take two-bit fields at 4–5, 6–7 or 8–9; immediates fill 8–15, or 4–15 for jump. Operands are
   * read at fixed token positions, so extra tokens are ignored and too few throw an index
   * exception.
   */
  public void assembleIt() {
    // "lw r2, 1(r0)" splits into lw, r2, 1, r0, and the trailing ")" leaves no empty token.
    // Parentheses join the whitespace and commas around them, so "1 (r0)" splits the same way. The
    // handler trims each line, so no leading whitespace makes an empty first token.
    String[] tokens = input.split("[\\s,()]+");
    // Every valid line overwrites all 16 positions; an operand that matches no register leaves
    // '*', so the line prints the error line rather than bits from the previous one.
    Arrays.fill(output, '*');



    // Stays 0; every operand below is read at a fixed offset from it, so the mnemonic must be the
    // first token.
    int i = 0;



    // Register-only forms share opcode 0000 and differ only in the function field at index 10–15:
    // or 0, and 1, add 2, sub 3, sllv 4, srlv 5, srav 6, slt 7. The first operand goes to 8–9, the
    // second to 4–5, the third to 6–7. Example add r1, r2, r3 gives 0000 10 11 01 000010, which is
    // 0x0B42.
    if(tokens[i].equals("or")) {
      // Index 15 is the lowest function bit; all six set to '0' gives function code 0.
      output[15] = '0';output[14] = '0';output[13] = '0';output[12] = '0';output[11] = '0';output[10] = '0';
      // A register is two bits with the lower index as the high bit, so r2 is "10". Only the exact
      // lower-case names r0 to r3 match; any other operand writes nothing here and stays '*'.
      if(tokens[i+1].equals("r3")) {
        output[8] = '1'; output[9] = '1';

      } else if(tokens[i+1].equals("r2")) {
        output[8] = '1'; output[9] = '0';

      } else if(tokens[i+1].equals("r1")) {
        output[8] = '0'; output[9] = '1';

      } else if(tokens[i+1].equals("r0")) {
        output[8] = '0'; output[9] = '0';
      }


      // Second operand fills index 4–5, ahead of the third operand in the word.
      if(tokens[i+2].equals("r3")) {
        output[4] = '1'; output[5] = '1';

      } else if(tokens[i+2].equals("r2")) {
        output[4] = '1'; output[5] = '0';

      } else if(tokens[i+2].equals("r1")) {
        output[4] = '0'; output[5] = '1';

      } else if(tokens[i+2].equals("r0")) {
        output[4] = '0'; output[5] = '0';
      }

      // Third operand fills index 6–7, between the second operand and the destination.
      if(tokens[i+3].equals("r3")) {
        output[6] = '1'; output[7] = '1';

      } else if(tokens[i+3].equals("r2")) {
        output[6] = '1'; output[7] = '0';

      } else if(tokens[i+3].equals("r1")) {
        output[6] = '0'; output[7] = '1';

      } else if(tokens[i+3].equals("r0")) {
        output[6] = '0'; output[7] = '0';
      }

      // Opcode 0000 makes the leading hex digit 0 for every register-only instruction.
      output[3] = output[2] = output[1] = output[0] = '0';

    }
    else if(tokens[i].equals("and")) {
      // Only index 15 set, giving function code 1; the operand fields below follow the same layout
      // as or.
      output[15] = '1';output[14] = '0';output[13] = '0';output[12] = '0';output[11] = '0';output[10] = '0';
      if(tokens[i+1].equals("r3")) {
        output[8] = '1'; output[9] = '1';

      } else if(tokens[i+1].equals("r2")) {
        output[8] = '1'; output[9] = '0';

      } else if(tokens[i+1].equals("r1")) {
        output[8] = '0'; output[9] = '1';

      } else if(tokens[i+1].equals("r0")) {
        output[8] = '0'; output[9] = '0';
      }


      if(tokens[i+2].equals("r3")) {
        output[4] = '1'; output[5] = '1';

      } else if(tokens[i+2].equals("r2")) {
        output[4] = '1'; output[5] = '0';

      } else if(tokens[i+2].equals("r1")) {
        output[4] = '0'; output[5] = '1';

      } else if(tokens[i+2].equals("r0")) {
        output[4] = '0'; output[5] = '0';
      }

      if(tokens[i+3].equals("r3")) {
        output[6] = '1'; output[7] = '1';

      } else if(tokens[i+3].equals("r2")) {
        output[6] = '1'; output[7] = '0';

      } else if(tokens[i+3].equals("r1")) {
        output[6] = '0'; output[7] = '1';

      } else if(tokens[i+3].equals("r0")) {
        output[6] = '0'; output[7] = '0';
      }

      output[3] = output[2] = output[1] = output[0] = '0';

    }
    else if(tokens[i].equals("add")) {
      // Index 14 alone gives function code 2.
      output[15] = '0';output[14] = '1';output[13] = '0';output[12] = '0';output[11] = '0';output[10] = '0';
      if(tokens[i+1].equals("r3")) {
        output[8] = '1'; output[9] = '1';

      } else if(tokens[i+1].equals("r2")) {
        output[8] = '1'; output[9] = '0';

      } else if(tokens[i+1].equals("r1")) {
        output[8] = '0'; output[9] = '1';

      } else if(tokens[i+1].equals("r0")) {
        output[8] = '0'; output[9] = '0';
      }


      if(tokens[i+2].equals("r3")) {
        output[4] = '1'; output[5] = '1';

      } else if(tokens[i+2].equals("r2")) {
        output[4] = '1'; output[5] = '0';

      } else if(tokens[i+2].equals("r1")) {
        output[4] = '0'; output[5] = '1';

      } else if(tokens[i+2].equals("r0")) {
        output[4] = '0'; output[5] = '0';
      }

      if(tokens[i+3].equals("r3")) {
        output[6] = '1'; output[7] = '1';

      } else if(tokens[i+3].equals("r2")) {
        output[6] = '1'; output[7] = '0';

      } else if(tokens[i+3].equals("r1")) {
        output[6] = '0'; output[7] = '1';

      } else if(tokens[i+3].equals("r0")) {
        output[6] = '0'; output[7] = '0';
      }

      output[3] = output[2] = output[1] = output[0] = '0';

    }
    else if(tokens[i].equals("sub")) {
      // Index 14 and 15 give function code 3.
      output[15] = '1';output[14] = '1';output[13] = '0';output[12] = '0';output[11] = '0';output[10] = '0';
      if(tokens[i+1].equals("r3")) {
        output[8] = '1'; output[9] = '1';

      } else if(tokens[i+1].equals("r2")) {
        output[8] = '1'; output[9] = '0';

      } else if(tokens[i+1].equals("r1")) {
        output[8] = '0'; output[9] = '1';

      } else if(tokens[i+1].equals("r0")) {
        output[8] = '0'; output[9] = '0';
      }


      if(tokens[i+2].equals("r3")) {
        output[4] = '1'; output[5] = '1';

      } else if(tokens[i+2].equals("r2")) {
        output[4] = '1'; output[5] = '0';

      } else if(tokens[i+2].equals("r1")) {
        output[4] = '0'; output[5] = '1';

      } else if(tokens[i+2].equals("r0")) {
        output[4] = '0'; output[5] = '0';
      }

      if(tokens[i+3].equals("r3")) {
        output[6] = '1'; output[7] = '1';

      } else if(tokens[i+3].equals("r2")) {
        output[6] = '1'; output[7] = '0';

      } else if(tokens[i+3].equals("r1")) {
        output[6] = '0'; output[7] = '1';

      } else if(tokens[i+3].equals("r0")) {
        output[6] = '0'; output[7] = '0';
      }

      output[3] = output[2] = output[1] = output[0] = '0';

    }
    else if(tokens[i].equals("sllv")) {
      // Index 13 alone gives function code 4.
      output[15] = '0';output[14] = '0';output[13] = '1';output[12] = '0';output[11] = '0';output[10] = '0';
      if(tokens[i+1].equals("r3")) {
        output[8] = '1'; output[9] = '1';

      } else if(tokens[i+1].equals("r2")) {
        output[8] = '1'; output[9] = '0';

      } else if(tokens[i+1].equals("r1")) {
        output[8] = '0'; output[9] = '1';

      } else if(tokens[i+1].equals("r0")) {
        output[8] = '0'; output[9] = '0';
      }


      if(tokens[i+2].equals("r3")) {
        output[4] = '1'; output[5] = '1';

      } else if(tokens[i+2].equals("r2")) {
        output[4] = '1'; output[5] = '0';

      } else if(tokens[i+2].equals("r1")) {
        output[4] = '0'; output[5] = '1';

      } else if(tokens[i+2].equals("r0")) {
        output[4] = '0'; output[5] = '0';
      }

      if(tokens[i+3].equals("r3")) {
        output[6] = '1'; output[7] = '1';

      } else if(tokens[i+3].equals("r2")) {
        output[6] = '1'; output[7] = '0';

      } else if(tokens[i+3].equals("r1")) {
        output[6] = '0'; output[7] = '1';

      } else if(tokens[i+3].equals("r0")) {
        output[6] = '0'; output[7] = '0';
      }

      output[3] = output[2] = output[1] = output[0] = '0';

    }
    else if(tokens[i].equals("srlv")) {
      // Index 13 and 15 give function code 5.
      output[15] = '1';output[14] = '0';output[13] = '1';output[12] = '0';output[11] = '0';output[10] = '0';
      if(tokens[i+1].equals("r3")) {
        output[8] = '1'; output[9] = '1';

      } else if(tokens[i+1].equals("r2")) {
        output[8] = '1'; output[9] = '0';

      } else if(tokens[i+1].equals("r1")) {
        output[8] = '0'; output[9] = '1';

      } else if(tokens[i+1].equals("r0")) {
        output[8] = '0'; output[9] = '0';
      }


      if(tokens[i+2].equals("r3")) {
        output[4] = '1'; output[5] = '1';

      } else if(tokens[i+2].equals("r2")) {
        output[4] = '1'; output[5] = '0';

      } else if(tokens[i+2].equals("r1")) {
        output[4] = '0'; output[5] = '1';

      } else if(tokens[i+2].equals("r0")) {
        output[4] = '0'; output[5] = '0';
      }

      if(tokens[i+3].equals("r3")) {
        output[6] = '1'; output[7] = '1';

      } else if(tokens[i+3].equals("r2")) {
        output[6] = '1'; output[7] = '0';

      } else if(tokens[i+3].equals("r1")) {
        output[6] = '0'; output[7] = '1';

      } else if(tokens[i+3].equals("r0")) {
        output[6] = '0'; output[7] = '0';
      }

      output[3] = output[2] = output[1] = output[0] = '0';

    }
    else if(tokens[i].equals("srav")) {
      // Index 13 and 14 give function code 6.
      output[15] = '0';output[14] = '1';output[13] = '1';output[12] = '0';output[11] = '0';output[10] = '0';
      if(tokens[i+1].equals("r3")) {
        output[8] = '1'; output[9] = '1';

      } else if(tokens[i+1].equals("r2")) {
        output[8] = '1'; output[9] = '0';

      } else if(tokens[i+1].equals("r1")) {
        output[8] = '0'; output[9] = '1';

      } else if(tokens[i+1].equals("r0")) {
        output[8] = '0'; output[9] = '0';
      }


      if(tokens[i+2].equals("r3")) {
        output[4] = '1'; output[5] = '1';

      } else if(tokens[i+2].equals("r2")) {
        output[4] = '1'; output[5] = '0';

      } else if(tokens[i+2].equals("r1")) {
        output[4] = '0'; output[5] = '1';

      } else if(tokens[i+2].equals("r0")) {
        output[4] = '0'; output[5] = '0';
      }

      if(tokens[i+3].equals("r3")) {
        output[6] = '1'; output[7] = '1';

      } else if(tokens[i+3].equals("r2")) {
        output[6] = '1'; output[7] = '0';

      } else if(tokens[i+3].equals("r1")) {
        output[6] = '0'; output[7] = '1';

      } else if(tokens[i+3].equals("r0")) {
        output[6] = '0'; output[7] = '0';
      }

      output[3] = output[2] = output[1] = output[0] = '0';

    }
    else if(tokens[i].equals("slt")) {
      // Index 13, 14 and 15 give function code 7.
      output[15] = '1';output[14] = '1';output[13] = '1';output[12] = '0';output[11] = '0';output[10] = '0';
      if(tokens[i+1].equals("r3")) {
        output[8] = '1'; output[9] = '1';

      } else if(tokens[i+1].equals("r2")) {
        output[8] = '1'; output[9] = '0';

      } else if(tokens[i+1].equals("r1")) {
        output[8] = '0'; output[9] = '1';

      } else if(tokens[i+1].equals("r0")) {
        output[8] = '0'; output[9] = '0';
      }


      if(tokens[i+2].equals("r3")) {
        output[4] = '1'; output[5] = '1';

      } else if(tokens[i+2].equals("r2")) {
        output[4] = '1'; output[5] = '0';

      } else if(tokens[i+2].equals("r1")) {
        output[4] = '0'; output[5] = '1';

      } else if(tokens[i+2].equals("r0")) {
        output[4] = '0'; output[5] = '0';
      }

      if(tokens[i+3].equals("r3")) {
        output[6] = '1'; output[7] = '1';

      } else if(tokens[i+3].equals("r2")) {
        output[6] = '1'; output[7] = '0';

      } else if(tokens[i+3].equals("r1")) {
        output[6] = '0'; output[7] = '1';

      } else if(tokens[i+3].equals("r0")) {
        output[6] = '0'; output[7] = '0';
      }

      output[3] = output[2] = output[1] = output[0] = '0';

    }
    else if(tokens[i].equals("nop")) {
      // Only bit 3 is '1', so nop always assembles to 0x1000, and any tokens after it are ignored.
      output[3] = '1';
      output[0] = output[1] = output[2] = output[4] = output[5] = output[6] = output[7] = output[8] = output[9] = output[10] = output[11] = output[12] = output[13] = output[14] = output[15] = '0';
    }
    else if(tokens[i].equals("lui")) {
      // Opcode 0010 with index 4–5 fixed at 00; unlike the register-only forms, the single
      // register goes to index 6–7.
      output[0] = output[1] = output[3] = output[4] = output[5] = '0';
      output[2] = '1';

      if(tokens[i+1].equals("r3")) {
        output[6] = '1'; output[7] = '1';

      } else if(tokens[i+1].equals("r2")) {
        output[6] = '1'; output[7] = '0';

      } else if(tokens[i+1].equals("r1")) {
        output[6] = '0'; output[7] = '1';

      } else if(tokens[i+1].equals("r0")) {
        output[6] = '0'; output[7] = '0';
      }

      char[] immediate = new char[8];
      // The hex token is parsed, turned to binary and left-padded with '0' to eight characters.
      // Example "1F" gives "11111", formatted as "   11111", then "00011111". A token that is not
      // hex throws NumberFormatException, which the handler reports as an error line.
      String immediate_string = String.format("%8s", Integer.toBinaryString(Integer.parseInt(tokens[i+2], 16))).replace(" ", "0");
      // Longer strings keep their low eight bits. "1FF" gives nine ones and keeps "11111111"; "-1"
      // parses to -1, whose binary form is thirty-two ones, so it also becomes FF.
      if(immediate_string.length() > 8) {
        immediate_string = immediate_string.substring(immediate_string.length() - 8, immediate_string.length());
      }
      immediate = immediate_string.toCharArray();
      int x = 8;
      int y = 0;
      // Copies the eight characters into index 8–15, most significant first. Example lui r1, 1F
      // gives 0010 00 01 00011111, which is 0x211F.
      while(x < 16) {
        output[x] = immediate[y];
        x++;
        y++;
      }
    }

    else if(tokens[i].equals("ori")) {
      // Opcode 0011. The first register goes to index 6–7 and the second to 4–5, the reverse of
      // their order in the text. Example ori r1, r2, 5 gives 0011 10 01 00000101, which is 0x3905.
      output[0] = output[1] ='0';
      output[2] = output[3] = '1';
      if(tokens[i+1].equals("r3")) {
        output[6] = '1'; output[7] = '1';

      } else if(tokens[i+1].equals("r2")) {
        output[6] = '1'; output[7] = '0';

      } else if(tokens[i+1].equals("r1")) {
        output[6] = '0'; output[7] = '1';

      } else if(tokens[i+1].equals("r0")) {
        output[6] = '0'; output[7] = '0';
      }

      if(tokens[i+2].equals("r3")) {
        output[4] = '1'; output[5] = '1';

      } else if(tokens[i+2].equals("r2")) {
        output[4] = '1'; output[5] = '0';

      } else if(tokens[i+2].equals("r1")) {
        output[4] = '0'; output[5] = '1';

      } else if(tokens[i+2].equals("r0")) {
        output[4] = '0'; output[5] = '0';
      }
      char[] immediate = new char[8];
      // Same eight-bit immediate handling as lui, but the value is the fourth token.
      String immediate_string = String.format("%8s", Integer.toBinaryString(Integer.parseInt(tokens[i+3], 16))).replace(" ", "0");
      if(immediate_string.length() > 8) {
        immediate_string = immediate_string.substring(immediate_string.length() - 8, immediate_string.length());
      }
      immediate = immediate_string.toCharArray();
      int x = 8;
      int y = 0;
      while(x < 16) {
        output[x] = immediate[y];
        x++;
        y++;
      }
    }
    else if(tokens[i].equals("addi")) {
      // Opcode 0100, with the same operand layout and immediate handling as ori.
      output[0] = '0'; output[1] = '1';
      output[2] = output[3] = '0';
      if(tokens[i+1].equals("r3")) {
        output[6] = '1'; output[7] = '1';

      } else if(tokens[i+1].equals("r2")) {
        output[6] = '1'; output[7] = '0';

      } else if(tokens[i+1].equals("r1")) {
        output[6] = '0'; output[7] = '1';

      } else if(tokens[i+1].equals("r0")) {
        output[6] = '0'; output[7] = '0';
      }

      if(tokens[i+2].equals("r3")) {
        output[4] = '1'; output[5] = '1';

      } else if(tokens[i+2].equals("r2")) {
        output[4] = '1'; output[5] = '0';

      } else if(tokens[i+2].equals("r1")) {
        output[4] = '0'; output[5] = '1';

      } else if(tokens[i+2].equals("r0")) {
        output[4] = '0'; output[5] = '0';
      }
      char[] immediate = new char[8];
      String immediate_string = String.format("%8s", Integer.toBinaryString(Integer.parseInt(tokens[i+3], 16))).replace(" ", "0");
      if(immediate_string.length() > 8) {
        immediate_string = immediate_string.substring(immediate_string.length() - 8, immediate_string.length());
      }
      immediate = immediate_string.toCharArray();
      int x = 8;
      int y = 0;
      while(x < 16) {
        output[x] = immediate[y];
        x++;
        y++;
      }
    }
    else if(tokens[i].equals("andi")) {
      // Opcode 0101, with the same operand layout and immediate handling as ori.
      output[0] = '0'; output[1] = '1';
      output[2] = '0'; output[3] = '1';

      if(tokens[i+1].equals("r3")) {
        output[6] = '1'; output[7] = '1';

      } else if(tokens[i+1].equals("r2")) {
        output[6] = '1'; output[7] = '0';

      } else if(tokens[i+1].equals("r1")) {
        output[6] = '0'; output[7] = '1';

      } else if(tokens[i+1].equals("r0")) {
        output[6] = '0'; output[7] = '0';
      }

      if(tokens[i+2].equals("r3")) {
        output[4] = '1'; output[5] = '1';

      } else if(tokens[i+2].equals("r2")) {
        output[4] = '1'; output[5] = '0';

      } else if(tokens[i+2].equals("r1")) {
        output[4] = '0'; output[5] = '1';

      } else if(tokens[i+2].equals("r0")) {
        output[4] = '0'; output[5] = '0';
      }
      char[] immediate = new char[8];
      String immediate_string = String.format("%8s", Integer.toBinaryString(Integer.parseInt(tokens[i+3], 16))).replace(" ", "0");
      if(immediate_string.length() > 8) {
        immediate_string = immediate_string.substring(immediate_string.length() - 8, immediate_string.length());
      }
      immediate = immediate_string.toCharArray();
      int x = 8;
      int y = 0;
      while(x < 16) {
        output[x] = immediate[y];
        x++;
        y++;
      }
    }
    else if(tokens[i].equals("lw")) {
      // Opcode 0110. After splitting, "lw r2, 1(r0)" gives the data register r2 at index 6–7, the
      // hex offset 1 at 8–15 and the base r0 at 4–5, so the word is 0110 00 10 00000001, which is
      // 0x6201.
      output[0] = '0'; output[1] = '1';
      output[2] = '1'; output[3] = '0';

      if(tokens[i+1].equals("r3")) {
        output[6] = '1'; output[7] = '1';

      } else if(tokens[i+1].equals("r2")) {
        output[6] = '1'; output[7] = '0';

      } else if(tokens[i+1].equals("r1")) {
        output[6] = '0'; output[7] = '1';

      } else if(tokens[i+1].equals("r0")) {
        output[6] = '0'; output[7] = '0';
      }



      char[] immediate = new char[8];
      // The offset is read as hex like the other immediates, so "10(r0)" means sixteen, not ten.
      String immediate_string = String.format("%8s", Integer.toBinaryString(Integer.parseInt(tokens[i+2], 16))).replace(" ", "0");
      if(immediate_string.length() > 8) {
        immediate_string = immediate_string.substring(immediate_string.length() - 8, immediate_string.length());
      }
      immediate = immediate_string.toCharArray();
      int x = 8;
      int y = 0;
      while(x < 16) {
        output[x] = immediate[y];
        x++;
        y++;
      }

      // The base register is written after the immediate; the two touch disjoint indices, so the
      // order does not change the result.
      if(tokens[i+3].equals("r3")) {
        output[4] = '1'; output[5] = '1';

      } else if(tokens[i+3].equals("r2")) {
        output[4] = '1'; output[5] = '0';

      } else if(tokens[i+3].equals("r1")) {
        output[4] = '0'; output[5] = '1';

      } else if(tokens[i+3].equals("r0")) {
        output[4] = '0'; output[5] = '0';
      }
    }
    else if(tokens[i].equals("sw")) {
      // Opcode 0111, with the same operand layout as lw, so sw r2, 1(r0) assembles to 0x7201.
      output[0] = '0'; output[1] = '1';
      output[2] = output[3] = '1';

      if(tokens[i+1].equals("r3")) {
        output[6] = '1'; output[7] = '1';

      } else if(tokens[i+1].equals("r2")) {
        output[6] = '1'; output[7] = '0';

      } else if(tokens[i+1].equals("r1")) {
        output[6] = '0'; output[7] = '1';

      } else if(tokens[i+1].equals("r0")) {
        output[6] = '0'; output[7] = '0';
      }



      char[] immediate = new char[8];
      String immediate_string = String.format("%8s", Integer.toBinaryString(Integer.parseInt(tokens[i+2], 16))).replace(" ", "0");
      if(immediate_string.length() > 8) {
        immediate_string = immediate_string.substring(immediate_string.length() - 8, immediate_string.length());
      }
      immediate = immediate_string.toCharArray();
      int x = 8;
      int y = 0;
      while(x < 16) {
        output[x] = immediate[y];
        x++;
        y++;
      }

      if(tokens[i+3].equals("r3")) {
        output[4] = '1'; output[5] = '1';

      } else if(tokens[i+3].equals("r2")) {
        output[4] = '1'; output[5] = '0';

      } else if(tokens[i+3].equals("r1")) {
        output[4] = '0'; output[5] = '1';

      } else if(tokens[i+3].equals("r0")) {
        output[4] = '0'; output[5] = '0';
      }
    }
    else if(tokens[i].equals("jump")) {
      // Opcode 1000 and no register fields; the rest of the word is a twelve-bit target.
      output[0] = '1'; output[1] = output[2] = output[3] = '0';
      char[] immediate = new char[12];
      // Pads to twelve characters instead of eight. Example "2A" becomes 000000101010, giving
      // 0x802A; a value above FFF keeps only its low twelve bits.
      String immediate_string = String.format("%12s", Integer.toBinaryString(Integer.parseInt(tokens[i+1], 16))).replace(" ", "0");
      if(immediate_string.length() > 12) {
        immediate_string = immediate_string.substring(immediate_string.length() - 12, immediate_string.length());
      }
      immediate = immediate_string.toCharArray();
      int x = 4;
      int y = 0;
      // Fills index 4 to 15, so every position of the word is overwritten.
      while(x < 16) {
        output[x] = immediate[y];
        x++;
        y++;
      }
    }
    else if(tokens[i].equals("beq")) {
      // Opcode 1001. Unlike ori, the first register goes to index 4–5 and the second to 6–7,
      // matching their text order. Example beq r1, r2, 3 gives 1001 01 10 00000011, which is
      // 0x9603.
      output[0] = '1'; output[1] = output[2] = '0'; output[3] = '1';
      if(tokens[i+1].equals("r3")) {
        output[4] = '1'; output[5] = '1';
      } else if(tokens[i+1].equals("r2")) {
        output[4] = '1'; output[5] = '0';
      } else if(tokens[i+1].equals("r1")) {
        output[4] = '0'; output[5] = '1';
      } else if(tokens[i+1].equals("r0")) {
        output[4] = '0'; output[5] = '0';
      }
      if(tokens[i+2].equals("r3")) {
        output[6] = '1'; output[7] = '1';
      } else if(tokens[i+2].equals("r2")) {
        output[6] = '1'; output[7] = '0';
      } else if(tokens[i+2].equals("r1")) {
        output[6] = '0'; output[7] = '1';
      } else if(tokens[i+2].equals("r0")) {
        output[6] = '0'; output[7] = '0';
      }
      char[] immediate = new char[8];
      String immediate_string = String.format("%8s", Integer.toBinaryString(Integer.parseInt(tokens[i+3], 16))).replace(" ", "0");
      if(immediate_string.length() > 8) {
        immediate_string = immediate_string.substring(immediate_string.length() - 8, immediate_string.length());
      }
      immediate = immediate_string.toCharArray();
      int x = 8;
      int y = 0;
      while(x < 16) {
        output[x] = immediate[y];
        x++;
        y++;
      }
    }
    else if(tokens[i].equals("bne")) {
      // Opcode 1010, with the same operand layout and immediate handling as beq.
      output[0] = '1';
      output[1] = '0';
      output[2] = '1';
      output[3] = '0';
      if(tokens[i+1].equals("r3")) {
        output[4] = '1'; output[5] = '1';
      } else if(tokens[i+1].equals("r2")) {
        output[4] = '1'; output[5] = '0';
      } else if(tokens[i+1].equals("r1")) {
        output[4] = '0'; output[5] = '1';
      } else if(tokens[i+1].equals("r0")) {
        output[4] = '0'; output[5] = '0';
      }
      if(tokens[i+2].equals("r3")) {
        output[6] = '1'; output[7] = '1';
      } else if(tokens[i+2].equals("r2")) {
        output[6] = '1'; output[7] = '0';
      } else if(tokens[i+2].equals("r1")) {
        output[6] = '0'; output[7] = '1';
      } else if(tokens[i+2].equals("r0")) {
        output[6] = '0'; output[7] = '0';
      }
      char[] immediate = new char[8];
      String immediate_string = String.format("%8s", Integer.toBinaryString(Integer.parseInt(tokens[i+3], 16))).replace(" ", "0");
      if(immediate_string.length() > 8) {
        immediate_string = immediate_string.substring(immediate_string.length() - 8, immediate_string.length());
      }
      immediate = immediate_string.toCharArray();
      int x = 8;
      int y = 0;
      while(x < 16) {
        output[x] = immediate[y];
        x++;
        y++;
      }
    }
    else {
      // Reached for any other first token, including an empty line or an upper-case mnemonic such
      // as ADD. Every position is '*', so the handler's binary parse throws and the line is shown
      // as an error.
      for(int x = 0; x < 16; x++) {
        output[x] = '*';
      }
    }



  }

  /**
   * Entry point: allocates the shared bit array, then builds the window on the Swing event thread.
   */
  public static void main(String[] args) {
    // Must precede any click on Assemble. Otherwise Arrays.fill in assembleIt would throw, and
    // every line would print as an error.
    output = new char[16];


    // Swing components are created and shown on the event dispatch thread, where the button
    // handlers also run.
    EventQueue.invokeLater(new Runnable() {
      @Override
      public void run() {
        // A failure while building the window is only printed; no window appears, and the program
        // keeps running.
        try {
          Main frame = new Main();
          frame.setVisible(true);
          frame.setResizable(false);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  /**
   * Lays out a fixed-size window: the editable source area on the left, the read-only result area
   * on the right, and the Assemble and Clear buttons below them.
   */
  public Main() {



    // Shared font and RGB colours reused by every label, area and button below.
    Font font = new Font("Monospaced", Font.BOLD, 14);
    Color foreground = new Color(39, 54, 59);
    Color background = new Color(255, 255, 255);
    Color assembleColor = new Color(74, 144, 226);
    Color clearRed = new Color(255, 120, 108);
    Color textFieldColor = new Color(232, 232, 232);




    ///////////////////////////
    /*  Frame                */
    ///////////////////////////
    this.setResizable(false);
    // Keeps the window above other windows even when it loses focus.
    this.setAlwaysOnTop(true);
    this.setTitle("Assembler");
    this.setDefaultCloseOperation(this.EXIT_ON_CLOSE);
    // Places the window at (50, 50) with size 900 by 700; the child coordinates below fit this
    // size, and resizing is turned off.
    setBounds(50, 50, 900, 700);





    //Main Panel
    mainPanel = new JPanel();
    mainPanel.setBackground(background);
    mainPanel.setForeground(foreground);
    setContentPane(mainPanel);
    // With no layout manager, each component must get an explicit location and size, or it is not
    // visible.
    mainPanel.setLayout(null);

    ///////////////////////////
    /*  Source Text Field    */
    ///////////////////////////
    JLabel sourceLabel = new JLabel(); sourceLabel.setLocation(25,5); sourceLabel.setSize(160, 40); sourceLabel.setText("Assembly Command:");
    sourceLabel.setFont(font);
    sourceLabel.setForeground(foreground);
    mainPanel.add(sourceLabel);

    // Holds the assembly text that the Assemble handler reads in full on each press; the tooltip
    // shows the expected operand syntax.
    JTextArea source = new JTextArea(); source.setLocation(25,40); source.setSize(400, 565);
    source.setBackground(textFieldColor);
    source.setFont(font);
    source.setForeground(foreground);
    source.setToolTipText("ex: lw r2, 1(r0)");
    // The scroll pane, not the text area, is what is added to the panel, so it gets the visible
    // bounds.
    JScrollPane source_scrollable = new JScrollPane(source); source_scrollable.setLocation(25,40); source_scrollable.setSize(400, 565);
    source_scrollable.setBackground(textFieldColor);
    source_scrollable.setForeground(foreground);
    mainPanel.add(source_scrollable);


    //////////////////////////
    ///  Result Text Field  //
    //////////////////////////
    JLabel destinationLabel = new JLabel(); destinationLabel.setLocation(470,5); destinationLabel.setSize(150, 40); destinationLabel.setText("hexadecimal Code:");
    destinationLabel.setForeground(foreground);
    destinationLabel.setFont(font);
    mainPanel.add(destinationLabel);

    // Receives one hex word or one error line per source piece.
    JTextArea destination = new JTextArea(); destination.setLocation(470,40);
    destination.setBackground(textFieldColor);
    destination.setForeground(foreground);
    destination.setSize(400, 565);
    // Not editable, so only the Assemble and Clear handlers change its text.
    destination.setEditable(false);
    destination.setFont(font);
    JScrollPane destination_scrollable = new JScrollPane(destination); destination_scrollable.setLocation(470,40); destination_scrollable.setSize(400, 565);
    destination_scrollable.setBackground(textFieldColor);
    destination_scrollable.setForeground(foreground);
    mainPanel.add(destination_scrollable);


    /////////////////
    /// Submit     //
    /////////////////
    final JButton submit = new JButton ("Assemble"); submit.setLocation(285,620); submit.setSize(150, 40);
    submit.setForeground(foreground);
    submit.setBackground(assembleColor);
    submit.setFont(font);
    mainPanel.add(submit);

    // Assembles the whole source area on each press.
    submit.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent actionEvent) {

        // Cleared first, so the area shows only this press's results.
        destination.setText("");
        String allinput = source.getText();
        // Semicolons and newlines both end an instruction, and a run of them counts as one
        // separator, so blank lines add no output. A leading separator still yields an empty first
        // piece, which prints as an error; trailing separators yield nothing.
        String[] allinputarray =  allinput.split("[;\\n]+");

        for (String singlelinestring : allinputarray ) {
          // Trimming also removes a carriage return left by Windows line endings, so the last
          // token is not "r3\r" and still matches.
          input = singlelinestring.trim();
          try {
            // assembleIt writes the shared output array, which is read immediately afterwards,
            // before the next piece overwrites it.
            assembleIt();
            String str_output = new String(output);
            // Any '*' left in the array makes this parse throw; sixteen binary digits fit an int,
            // with a maximum of 65535.
            int decimal_output = Integer.parseInt(str_output, 2);
            // %04X gives four upper-case, zero-padded hex digits; for example 0x0B42 prints as
            // 0B42.
            destination.append(String.format("%04X", decimal_output) + "\n");
          } catch (Exception e) {
            // Catches an unknown mnemonic or register, a bad hex immediate or a missing operand
            // alike; the loop goes on with the next piece.
            destination.append("Error in syntax.\n");

          }

        }

      }
    });





    /////////////////
    /// Clear Text //
    /////////////////
    final JButton clear = new JButton ("Clear"); clear.setLocation(460,620); clear.setSize(150, 40);
    clear.setBackground(clearRed);
    clear.setForeground(foreground);
    clear.setFont(font);
    mainPanel.add(clear);
    // Empties both text areas; it does not clear the static input or output, which the next
    // assemble overwrites.
    clear.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent actionEvent) {
        source.setText("");
        destination.setText("");
      }
    });





  }

}
