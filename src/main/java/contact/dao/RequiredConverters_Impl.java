package contact.dao;

import java.util.Collections;
import java.util.List;

public final class RequiredConverters_Impl implements RequiredConverters {
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
