/*
 * A field-free utility class whose methods run independently of each other. The static greeting
 * methods write "Hello" to standard output. The instance methods return fresh Date snapshots,
 * throw a RuntimeException that always wraps an Exception with the message "Failed", loop a local
 * counter from zero to ten, or take up to three millisecond clock readings and report which way
 * time seemed to go. No state is kept between calls.
 */
package com.zenvinex.module.layouts;

import java.util.Date;

public class GreetingHelper
{
  /**
   * Output goes to System.out; the argument array is not consulted, so its contents and length
   * have no effect.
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
   * The try block always throws, so control always reaches the catch, which rethrows the checked
   * Exception as the cause of an unchecked one.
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
   * A new Date on every call, set to the time it was created, never a shared or cached instance.
   */
  public Date getCurrentDate1()
  {
    return new Date();
  }
  
  /**
   * Readings come from System.currentTimeMillis, a wall clock that can be adjusted, which is why a
   * value below start is possible at all.
   */
  public void checkClockMonotonic1()
  {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // Reached only when the second reading was not below start and the third reading equals
      // start exactly; with millisecond resolution, fast back-to-back calls often land here.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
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
  
  public Date getCurrentDate2()
  {
    return new Date();
  }
  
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
   * Counts i from 0 to 10 in steps of one; the value is discarded when the method returns.
   */
  public void spinLoop1()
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
  
  public Date getCurrentDate3()
  {
    return new Date();
  }
  
  public Date getCurrentDate4()
  {
    return new Date();
  }
  
  public Date getCurrentDate5()
  {
    return new Date();
  }
  
  public Date getCurrentDate6()
  {
    return new Date();
  }
  
  public Date getCurrentDate7()
  {
    return new Date();
  }
  
  /**
   * Any caller must be ready for the unchecked exception, because this method has no path that
   * returns.
   */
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
  
  public Date getCurrentDate8()
  {
    return new Date();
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
  
  public void spinLoop2()
  {
    int i = 0;
    while (i < 10) {
      i += 1;
    }
  }
  
  public void spinLoop3()
  {
    int i = 0;
    while (i < 10) {
      i += 1;
    }
  }
  
  /**
   * Successive results never share an instance, so the Date values can be stored without copying.
   */
  public Date getCurrentDate9()
  {
    return new Date();
  }
  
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
  
  public Date getCurrentDate10()
  {
    return new Date();
  }
  
  public void spinLoop4()
  {
    int i = 0;
    while (i < 10) {
      i += 1;
    }
  }
  
  /**
   * For start 2000 with both later readings at 2003, neither earlier branch matches and the
   * forward message is printed.
   */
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
  
  /**
   * The wrapper's cause is the Exception built in the try block, with the message "Failed".
   */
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
}
