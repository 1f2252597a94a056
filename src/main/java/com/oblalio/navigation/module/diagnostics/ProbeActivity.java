/*
 * Defines an Android Activity whose onCreate, called by the framework when the activity is
 * created, restores the saved state through the base class and sets the screen's layout from a
 * resource ID. Alongside it sit plain probe methods: static console greetings, timestamp
 * factories, clock checks, exception wrappers and counting loops. These keep no fields and run
 * only when something calls them, so they do not depend on the activity lifecycle.
 */
package com.oblalio.navigation.module.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class ProbeActivity extends Activity {
  /**
   * Static, so it can run without an activity instance, unlike onCreate, which runs on the
   * instance the framework creates.
   */
  public static void printHello1(String[] args) { System.out.println("Hello"); }

  public static void printHello2(String[] args) { System.out.println("Hello"); }

  public static void printHello3(String[] args) { System.out.println("Hello"); }

  public static void printHello4(String[] args) { System.out.println("Hello"); }

  public static void printHello5(String[] args) { System.out.println("Hello"); }

  public static void printHello6(String[] args) { System.out.println("Hello"); }

  public void countToTen1() {
    // Makes ten passes, from i = 0 to i = 9, and touches nothing else in the activity.
    for (int i = 0; i < 10; i++) {
    }
  }

  public void throwWrapped1() {
    try {
      // A checked Exception is created and thrown here only so the catch below can rethrow it as
      // unchecked.
      throw new Exception("Failed");
    } catch (Exception e) {
      // Every call ends by throwing; on the main thread, an uncaught RuntimeException like this
      // one stops the app.
      throw new RuntimeException(e);
    }
  }

  public void checkClock1() {
    // Later tests compare against start using fresh clock reads, not this stored value.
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

  public void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call allocates a new Date for the current instant; the activity keeps no reference to it.
   */
  public Date currentDate1() {
    return new Date();
  }

  public void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void countToTen3() {
    for (int i = 0; i < 10; i++) {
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

  public Date currentDate2() {
    return new Date();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Must come before the activity's own setup; Activity requires subclasses to call
    // super.onCreate and throws SuperNotCalledException if they do not.
    super.onCreate(savedInstanceState);
    // setContentView(int) inflates the layout with this resource ID and makes it the window
    // content; if no layout has that ID, the lookup throws Resources.NotFoundException.
    setContentView(2131493425);
  }

  public Date currentDate3() {
    return new Date();
  }

  public void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDate4() {
    return new Date();
  }

  public void throwWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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

  public void throwWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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

  public void throwWrapped8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClock9() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      // Printed when the first re-read is at or above start and the second differs from start.
      System.out.println("Ok, time still moving forward");
    }
  }
}
