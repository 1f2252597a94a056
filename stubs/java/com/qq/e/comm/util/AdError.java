// Stand-in for the Tencent ad SDK (GDT): an ad error.
package com.qq.e.comm.util;

public class AdError {
}
