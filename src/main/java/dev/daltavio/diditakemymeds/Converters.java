package dev.daltavio.diditakemymeds;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** Stores the list columns of medication as JSON. A NULL column reads back as an empty list. */
public class Converters {
  private static final Gson GSON = new Gson();

  public static String toJson(List<DoseRecord> doseRecord) {
    return GSON.toJson(doseRecord);
  }

  public static List<DoseRecord> fromJson(String json) {
    return fromJson(json, new TypeToken<ArrayList<DoseRecord>>() {});
  }

  public static String timeOfDayListToJson(List<TimeOfDay> times) {
    return GSON.toJson(times);
  }

  public static List<TimeOfDay> timeOfDayListFromJson(String json) {
    return fromJson(json, new TypeToken<ArrayList<TimeOfDay>>() {});
  }

  private static <T> List<T> fromJson(String json, TypeToken<ArrayList<T>> type) {
    List<T> list = json == null ? null : GSON.fromJson(json, type.getType());
    return list == null ? new ArrayList<>() : list;
  }
}
