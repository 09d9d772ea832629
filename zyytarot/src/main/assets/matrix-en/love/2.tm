Three Hearts△1@Your feelings@What you feel.@0.22@0.35@2#2@Their feelings@What the other feels.@0.5@0.35@2#3@The path ahead@What comes next.@0.78@0.35@2△Three cards on both sides of a feeling.
