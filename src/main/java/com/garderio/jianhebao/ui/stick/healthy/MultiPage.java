/*
 * Five health measures as pages: body temperature, heart rate, blood pressure, blood oxygen and
 * blood sugar. Each page's position equals its declaration order.
 */
package com.garderio.jianhebao.ui.stick.healthy;

public enum MultiPage {
  体温(0), 心率(1), 血压(2), 血氧(3), 血糖(4);

  private final int position;

  MultiPage(int i) {
    position = i;
  }

  public int getPosition() {
    return position;
  }

  public static int size() {
    return MultiPage.values().length;
  }

  /**
   * Indexes values() directly, so i must be 0–4 or an ArrayIndexOutOfBoundsException is thrown.
   */
  public static MultiPage getPage(int i) {
    return MultiPage.values()[i];
  }

  /**
   * Returns the constant names, which are the Chinese measure names, in position order.
   */
  public static String[] getPageNames() {
    MultiPage[] elements = MultiPage.values();
    String[] names = new String[elements.length];
    for (int i = 0; i < elements.length; i++) {
      names[i] = elements[i].name();
    }
    return names;
  }
}
