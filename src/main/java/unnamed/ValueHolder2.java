package unnamed;

public final class ValueHolder2 {
  public final ProtoKeyTemplate value;

  public ValueHolder2(ProtoKeyTemplate value) {
    this.value = value;
  }
}
