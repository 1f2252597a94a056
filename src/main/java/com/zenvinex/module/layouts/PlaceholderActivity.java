/*
 * An Android Activity whose real work is in onCreate, which hands saved state to the framework and
 * then sets a single layout by resource id. The remaining methods share no state with onCreate or
 * with each other. They print a greeting, return new Date snapshots, always end by throwing a
 * RuntimeException around a checked Exception, spin a counter to ten, or print which of three
 * clock outcomes they saw. Lifecycle order matters only for onCreate, which Android calls before
 * the screen is shown; the helpers can run at any time.
 */
package com.zenvinex.module.layouts;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class PlaceholderActivity
  extends Activity
{
  /**
   * Prints "Hello" followed by a line separator; args is unused, so callers may pass any array or
   * null.
   */
  public static void printHello1(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello2(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello3(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello4(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello5(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello6(String[] args)
  {
    System.out.println("Hello");
  }
  
  /**
   * The checked Exception cannot escape as is, because the method declares no throws; it is caught
   * and rethrown wrapped in a RuntimeException instead.
   */
  public void throwFailure1()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Ten passes of the loop bring i from 0 to 10, then the method returns without returning a value
   * or changing any field.
   */
  public void spinLoop1()
  {
    int i = 0;
    while (i < 10) {
      i += 1;
    }
  }
  
  public void throwFailure2()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
  
  public void spinLoop2()
  {
    int i = 0;
    while (i < 10) {
      i += 1;
    }
  }
  
  public void throwFailure3()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
  
  public void spinLoop3()
  {
    int i = 0;
    while (i < 10) {
      i += 1;
    }
  }
  
  public void spinLoop4()
  {
    int i = 0;
    while (i < 10) {
      i += 1;
    }
  }
  
  /**
   * Three possible outcomes: second reading below start, third reading equal to start, or neither.
   * With start 7000, second 7001 and third 7000, the equal branch is taken even though the second
   * reading had moved on.
   */
  public void checkClockMonotonic1()
  {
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
   * Returns a new Date captured at call time; nothing is cached between calls.
   */
  public Date getCurrentDate1()
  {
    return new Date();
  }
  
  public void checkClockMonotonic2()
  {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  @Override
  public void onCreate(Bundle bundle)
  {
    // Called before anything else so the base Activity can restore view state from bundle, which
    // is null on first creation; leaving it out makes Android throw and abort the launch.
    super.onCreate(bundle);
    // Replaces the window content with the layout for this compiled id; any view lookups must
    // happen after this call, since before it the views do not exist yet.
    setContentView(2131493985);
  }
  
  public Date getCurrentDate2()
  {
    return new Date();
  }
  
  /**
   * Because the wall clock can be set back, the backwards branch is reachable; with a monotonic
   * source it would not be.
   */
  public void checkClockMonotonic3()
  {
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
   * i is local, so the ten increments leave no trace once the method ends.
   */
  public void spinLoop5()
  {
    int i = 0;
    while (i < 10) {
      i += 1;
    }
  }
  
  public void checkClockMonotonic4()
  {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public void checkClockMonotonic5()
  {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public void checkClockMonotonic6()
  {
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
   * A caller must catch RuntimeException, not Exception alone, to intercept this, and can then
   * read getCause() for the "Failed" message.
   */
  public void throwFailure4()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Each call does its own readings and shares nothing with the other clock checks, so concurrent
   * calls do not interfere.
   */
  public void checkClockMonotonic7()
  {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public void throwFailure5()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Has no normal exit: the throw in the try block always lands in the catch, which always throws
   * again.
   */
  public void throwFailure6()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
  
  public void checkClockMonotonic8()
  {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public void checkClockMonotonic9()
  {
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
   * Prints to standard output, which on Android usually ends up in the system log rather than on
   * the screen.
   */
  public void checkClockMonotonic10()
  {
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
   * If the clock advances between the first two readings, for example start 9000 and next 9002,
   * the third reading decides between the equal and forward messages, and here it prints the
   * forward line.
   */
  public void checkClockMonotonic11()
  {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
}
