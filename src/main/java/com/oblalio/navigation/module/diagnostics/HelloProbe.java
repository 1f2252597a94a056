/*
 * Bundles self-contained probe methods: static console greetings, timestamp factories, checks that
 * compare successive clock readings, exception wrappers that always throw, and bounded counting
 * loops. No fields exist, so nothing is shared between methods, and any of them may be called
 * first or alone. Each clock check prints exactly one of three fixed messages to System.out,
 * chosen by how later readings compare with an initial one.
 */
package com.oblalio.navigation.module.diagnostics;

import java.util.Date;

public class HelloProbe {
  /**
   * Static, so it can be called as HelloProbe.printHello1(null) without an instance; the argument
   * is never read, so null is accepted.
   */
  public static void printHello1(String[] args) { System.out.println("Hello"); }

  public static void printHello2(String[] args) { System.out.println("Hello"); }

  public static void printHello3(String[] args) { System.out.println("Hello"); }

  public static void printHello4(String[] args) { System.out.println("Hello"); }

  public static void printHello5(String[] args) { System.out.println("Hello"); }

  public static void printHello6(String[] args) { System.out.println("Hello"); }

  public static void printHello7(String[] args) { System.out.println("Hello"); }

  public void throwWrapped1() {
    try {
      // Throwing and catching within one method turns a checked exception into an unchecked one,
      // which lets the signature omit throws Exception.
      throw new Exception("Failed");
    } catch (Exception e) {
      // The original exception is kept as getCause(), so a stack trace shows both the
      // RuntimeException and the Exception carrying the message Failed.
      throw new RuntimeException(e);
    }
  }

  public void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void countToTen1() {
    // Counts i from 0 up to 9 and returns once i reaches 10; the counter lives only inside the
    // loop.
    for (int i = 0; i < 10; i++) {
    }
  }

  public void checkClock1() {
    long start = System.currentTimeMillis();
    // currentTimeMillis follows the wall clock, which can be set back, so a reading below start is
    // possible and selects this first branch.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a new mutable Date per call, stamped with the current time in milliseconds since the
   * epoch.
   */
  public Date currentDate1() {
    return new Date();
  }

  public void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDate2() {
    return new Date();
  }

  public void checkClock2() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClock3() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock4() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock5() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock6() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void countToTen2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void countToTen3() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void checkClock7() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void countToTen4() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date currentDate3() {
    return new Date();
  }

  public void checkClock8() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDate4() {
    return new Date();
  }

  /**
   * The else branch runs whenever neither test holds, which includes the case where this reading
   * is at or above start but the next one falls back below it.
   */
  public void checkClockNine() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Because Date is mutable, handing out a fresh one on each call keeps callers from sharing one
   * timestamp object.
   */
  public Date currentDate5() {
    return new Date();
  }
}
