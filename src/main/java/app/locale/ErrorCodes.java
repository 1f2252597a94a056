/*
 * Builds two read-only lookup lists once, when the class is first initialized: six-character
 * string identifiers and integer codes. The static block fills plain ArrayLists and then wraps
 * them, so callers get lists that reject any add or remove.
 */
package app.locale;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Error codes class
 */
public final class ErrorCodes {
  /**
   * Invalid code
   */
  public static final int invalidCode = Integer.parseInt("-999");
  public static final List<Integer> errorCodes;
  public static final List<String> knownIds;


  static {
    // As strings, these identifiers keep their leading zeros, unlike the parsed entries added to
    // errorCodes below.
    List<String> knownIdList = new ArrayList<>();
    knownIdList.add("010008");
    knownIdList.add("010009");
    knownIdList.add("010025");
    knownIds = Collections.unmodifiableList(knownIdList);

    List<Integer> errorCodeList = new ArrayList<>();
    errorCodeList.add(101);
    errorCodeList.add(102);
    errorCodeList.add(105);
    errorCodeList.add(106);
    errorCodeList.add(108);
    errorCodeList.add(109);
    errorCodeList.add(150);
    errorCodeList.add(20200);
    errorCodeList.add(20201);
    errorCodeList.add(20202);
    errorCodeList.add(20203);
    errorCodeList.add(20204);
    errorCodeList.add(20205);
    errorCodeList.add(20206);
    errorCodeList.add(20207);
    errorCodeList.add(20208);
    errorCodeList.add(20400);
    errorCodeList.add(20301);
    errorCodeList.add(20302);
    errorCodeList.add(20303);
    errorCodeList.add(20304);
    errorCodeList.add(20305);
    errorCodeList.add(20306);
    errorCodeList.add(20307);
    errorCodeList.add(20308);
    errorCodeList.add(20309);
    errorCodeList.add(20310);
    errorCodeList.add(20316);
    errorCodeList.add(20399);
    errorCodeList.add(700);
    errorCodeList.add(701);
    errorCodeList.add(702);
    // Integer.parseInt reads these strings as decimal and drops the leading zeros, so "010025" is
    // stored as 10025 and will not equal the string "010025" in knownIds without conversion.
    errorCodeList.add(Integer.parseInt("010025"));
    errorCodeList.add(Integer.parseInt("010009"));
    errorCodeList.add(Integer.parseInt("010010"));
    errorCodeList.add(Integer.parseInt("030001"));
    errorCodeList.add(Integer.parseInt("030002"));
    errorCodeList.add(Integer.parseInt("040001"));
    errorCodeList.add(Integer.parseInt("050001"));
    // Insertion order is kept and the list is not sorted, so a contains check scans it linearly.
    errorCodes = Collections.unmodifiableList(errorCodeList);
  }
}
